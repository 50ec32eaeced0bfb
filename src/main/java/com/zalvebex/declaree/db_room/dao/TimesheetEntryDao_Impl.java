/*
 * Implements the empty TimesheetEntryDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimesheetEntryDao_Impl implements TimesheetEntryDao {
  private final RoomDatabase __db;

  public TimesheetEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
