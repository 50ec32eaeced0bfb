/*
 * Implements the empty TagsDao; it only keeps the RoomDatabase passed in and runs no queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl implements TagsDao {
  private final RoomDatabase __db;

  public TagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
