/*
 * Implements CustomFieldDao, which declares no methods, over the RoomDatabase passed to the
 * constructor.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomFieldDao_Impl implements CustomFieldDao {
  private final RoomDatabase __db;

  public CustomFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
