/*
 * Implements CustomFieldValueDao by selecting every custum_field_value row of one local expense
 * id. It copies the field, option and value of each row into a new CustomFieldValue, keeping the
 * cursor's order.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.CustomFieldValue;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomFieldValueDao_Impl implements CustomFieldValueDao {
  private final RoomDatabase __db;

  public CustomFieldValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CustomFieldValue> getFieldValuesOfExpense(final long expenseLocalId) {
    final String _sql = "SELECT * FROM custum_field_value WHERE expense_id_local = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The local expense id is the only argument, bound as parameter 1 of a pooled query that the
    // finally block releases.
    _statement.bindLong(_argIndex, expenseLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name and throw if missing, so renaming one of them in the table
      // breaks this read.
      final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // An expense with no values yields an empty list sized 0, never null.
      final List<CustomFieldValue> _result = new ArrayList<CustomFieldValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFieldValue _item;
        _item = new CustomFieldValue();
        final Long _tmpField;
        // Field and option ids are nullable, so an SQL NULL stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfField)) {
          _tmpField = null;
        } else {
          _tmpField = _cursor.getLong(_cursorIndexOfField);
        }
        _item.setField(_tmpField);
        final Long _tmpOption;
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _tmpOption = null;
        } else {
          _tmpOption = _cursor.getLong(_cursorIndexOfOption);
        }
        _item.setOption(_tmpOption);
        final String _tmpValue;
        // Value is taken from getString with no isNull check.
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
