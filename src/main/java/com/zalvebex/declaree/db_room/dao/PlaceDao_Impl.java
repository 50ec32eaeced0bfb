/*
 * Fetches one place row by id and fills a new Places with its id and google_id. It returns null
 * when no row matches. The statement and the cursor are released in finally.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.db_room.entity.Places;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Places getPlace(final long id) {
    final String _sql = "SELECT * FROM place WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only id and google_id are mapped from SELECT *; any other column of place is ignored.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_id");
      final Places _result;
      if(_cursor.moveToFirst()) {
        _result = new Places();
        final Long _tmpId;
        // A NULL id stays a null Long rather than becoming 0, which fits the boxed id field in
        // Places.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpGoogleId;
        // google_id is copied as-is and may be null.
        _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
        _result.setGoogleId(_tmpGoogleId);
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
