/*
 * Implements the empty VatsMappingCategoryDao; it only keeps the RoomDatabase passed in and runs
 * no queries.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VatsMappingCategoryDao_Impl implements VatsMappingCategoryDao {
  private final RoomDatabase __db;

  public VatsMappingCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
