/*
 * Looks up one payment_method row by id and maps the two selected columns into a new
 * PaymentMethod. When no row matches, it returns null. The bound statement and the cursor are
 * released in finally once mapping ends.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.PaymentMethod;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  private final RoomDatabase __db;

  public PaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PaymentMethod getPaymentMethodById(final long id) {
    final String _sql = "SELECT payment_method__id, payment_method_type FROM payment_method WHERE payment_method__id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name in the explicit two-column SELECT, so every other PaymentMethod
      // field keeps its default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method__id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
      final PaymentMethod _result;
      if(_cursor.moveToFirst()) {
        _result = new PaymentMethod();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        // payment_method_type is read as a plain int with no null check, so the object carries the
        // stored number unchanged.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
