/*
 * Implements the empty LocationDao; it only keeps the RoomDatabase passed in and runs no queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
