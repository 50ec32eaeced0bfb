package com.zalvebex.declaree.db_room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  private final RoomDatabase __db;

  public PaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
