/*
 * Maps the report row with a given local_id into a Report, filling its local id, server id, name,
 * state and bill count. Column indexes are found by name, and then only the first row is read;
 * with no row the result is null. The cursor and the pooled statement are released in finally.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.Report;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  private final RoomDatabase __db;

  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Report getReportByLocalId(final long localId) {
    final String _sql = "SELECT * FROM report WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // local_id and report_id are separate columns: the first is the key bound above, and the
      // second goes to setId.
      final int _cursorIndexOfLocal_id = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "report_state");
      final int _cursorIndexOfBillCount = CursorUtil.getColumnIndexOrThrow(_cursor, "report_bill_count");
      final Report _result;
      // Only the first matching row is used.
      if(_cursor.moveToFirst()) {
        _result = new Report();
        final Long _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocal_id)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocal_id);
        }
        _result.setLocal_id(_tmpLocal_id);
        final Long _tmpId;
        // report_id may be NULL, and it then stays a null Long in the Report.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        // report_name is passed through unchecked, so it may be null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpState;
        // report_state and report_bill_count are read as plain ints with no null check.
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final int _tmpBillCount;
        _tmpBillCount = _cursor.getInt(_cursorIndexOfBillCount);
        _result.setBillCount(_tmpBillCount);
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
