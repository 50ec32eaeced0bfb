/*
 * Implements the empty UserOrgMappingDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserOrgMappingDao_Impl implements UserOrgMappingDao {
  private final RoomDatabase __db;

  public UserOrgMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
