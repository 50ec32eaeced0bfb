/*
 * Runs AllowanceComponentDao's query and builds one AllowanceComponent per row from three columns:
 * id, editable and value. Any other columns that SELECT * returns are not read.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.AllowanceComponent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllowanceComponentDao_Impl implements AllowanceComponentDao {
  private final RoomDatabase __db;

  public AllowanceComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<AllowanceComponent> getAllowanceComponents(final String hash) {
    final String _sql = "SELECT * FROM allowance_component WHERE expense_hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, which matches no row, so the list comes back empty.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Pre-sized to the row count. An empty result gives an empty list, never null.
      final List<AllowanceComponent> _result = new ArrayList<AllowanceComponent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllowanceComponent _item;
        _item = new AllowanceComponent();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpEditable;
        final int _tmp;
        // editable is stored as an integer: 0 gives false and any other value gives true, for
        // example 1 or -1. A NULL column reads as 0 and so as false.
        _tmp = _cursor.getInt(_cursorIndexOfEditable);
        _tmpEditable = _tmp != 0;
        _item.setEditable(_tmpEditable);
        final double _tmpValue;
        // value is read as a primitive double, so NULL becomes 0.0.
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
