package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViolationDao_Impl implements ViolationDao {
  private final RoomDatabase __db;

  public ViolationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
