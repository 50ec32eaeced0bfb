/*
 * Implements the empty MileageRateDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MileageRateDao_Impl implements MileageRateDao {
  private final RoomDatabase __db;

  public MileageRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
