/*
 * Implements the empty ReportHistoryDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportHistoryDao_Impl implements ReportHistoryDao {
  private final RoomDatabase __db;

  public ReportHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
