/*
 * Implements the empty VatDao; it only keeps the RoomDatabase passed in and runs no queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VatDao_Impl implements VatDao {
  private final RoomDatabase __db;

  public VatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
