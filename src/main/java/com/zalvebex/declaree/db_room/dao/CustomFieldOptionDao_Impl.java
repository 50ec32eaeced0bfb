/*
 * Implements CustomFieldOptionDao, which declares no methods, over the RoomDatabase passed to the
 * constructor.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomFieldOptionDao_Impl implements CustomFieldOptionDao {
  private final RoomDatabase __db;

  public CustomFieldOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
