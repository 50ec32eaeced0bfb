/*
 * Implements the empty UserMappingUserDao; it only keeps the RoomDatabase passed in and runs no
 * queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMappingUserDao_Impl implements UserMappingUserDao {
  private final RoomDatabase __db;

  public UserMappingUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
