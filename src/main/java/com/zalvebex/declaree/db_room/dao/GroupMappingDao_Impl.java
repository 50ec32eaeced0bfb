/*
 * Implements GroupMappingDao, which declares no methods, over the RoomDatabase passed to the
 * constructor.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupMappingDao_Impl implements GroupMappingDao {
  private final RoomDatabase __db;

  public GroupMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
