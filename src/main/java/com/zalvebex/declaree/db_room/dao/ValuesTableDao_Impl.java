/*
 * Selects the values_table rows whose expense_id equals the given string and maps each row to a
 * Value holding only its component_id. When nothing matches, the result is an empty list. The
 * cursor and the statement are released in finally.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.Value;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ValuesTableDao_Impl implements ValuesTableDao {
  private final RoomDatabase __db;

  public ValuesTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Value> getValuesOfExpense(final String hash) {
    final String _sql = "SELECT * FROM values_table WHERE expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and expense_id = NULL is never true in SQL, so a null
    // hash yields an empty list.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // component_id is the only column copied from SELECT *.
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final List<Value> _result = new ArrayList<Value>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Value _item;
        _item = new Value();
        final Long _tmpComponentId;
        // A NULL component_id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
