/*
 * Implements the empty TimeSheetRowDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeSheetRowDao_Impl implements TimeSheetRowDao {
  private final RoomDatabase __db;

  public TimeSheetRowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
