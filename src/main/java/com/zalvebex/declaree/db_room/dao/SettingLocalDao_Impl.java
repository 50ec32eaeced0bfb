/*
 * Implements the empty SettingLocalDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingLocalDao_Impl implements SettingLocalDao {
  private final RoomDatabase __db;

  public SettingLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
