/*
 * Implements CompensationTypeDao by running its single-row SELECT on the RoomDatabase and copying
 * the first row into a CompensationType.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.CompensationType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompensationTypeDao_Impl implements CompensationTypeDao {
  private final RoomDatabase __db;

  public CompensationTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public CompensationType getCompensationType(final long id) {
    final String _sql = "SELECT * FROM compensation_type WHERE compensation_types_id = ?";
    // Pooled query with one argument; the id is bound as parameter 1, and the finally block
    // releases the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookup makes a result that lacks either column throw instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "compensation_types_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final CompensationType _result;
      // An unknown id leaves the cursor empty, so the method returns null rather than an object.
      if(_cursor.moveToFirst()) {
        _result = new CompensationType();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        // Type is read without an isNull check because the setter takes a primitive int.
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
