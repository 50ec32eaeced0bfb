/*
 * Implements the empty SettingsModuleDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsModuleDao_Impl implements SettingsModuleDao {
  private final RoomDatabase __db;

  public SettingsModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
