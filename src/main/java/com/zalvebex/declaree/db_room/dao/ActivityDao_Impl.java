/*
 * Implements ActivityDao by keeping the database it is given; it adds no queries of its own.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  private final RoomDatabase __db;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
