/*
 * Implements the empty ResourceDao; it only keeps the RoomDatabase passed in and runs no queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDao_Impl implements ResourceDao {
  private final RoomDatabase __db;

  public ResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
