/*
 * Implements the empty ViolationMappingDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViolationMappingDao_Impl implements ViolationMappingDao {
  private final RoomDatabase __db;

  public ViolationMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
