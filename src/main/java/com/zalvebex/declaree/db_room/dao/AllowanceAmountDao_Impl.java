/*
 * Runs AllowanceAmountDao's one query and maps the first matching row, if there is one, onto an
 * AllowanceAmount. Column positions are looked up once per call.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.db_room.entity.AllowanceAmount;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllowanceAmountDao_Impl implements AllowanceAmountDao {
  private final RoomDatabase __db;

  public AllowanceAmountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public AllowanceAmount getAllowanceAmount(final String hash) {
    final String _sql = "SELECT * FROM allowance_amount WHERE expense_hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash is bound as SQL NULL. Because expense_hash = NULL is never true, the call then
    // returns null.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result lacks one of these columns, so a renamed
      // column fails here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExpenseHash = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_hash");
      final int _cursorIndexOfBaseAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "base_allowance");
      final AllowanceAmount _result;
      // When several rows share the hash, only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new AllowanceAmount();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpExpenseHash;
        _tmpExpenseHash = _cursor.getString(_cursorIndexOfExpenseHash);
        _result.setExpenseHash(_tmpExpenseHash);
        final double _tmpBaseAmount;
        // base_allowance is read as a primitive double, so a NULL there comes back as 0.0, the
        // same as a stored zero.
        _tmpBaseAmount = _cursor.getDouble(_cursorIndexOfBaseAmount);
        _result.setBaseAmount(_tmpBaseAmount);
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
