/*
 * Joins violation with violation_mapping for one expense's local id and maps each row's
 * violation_id and violation_type into a new Violations. An expense with no mappings gives an
 * empty list. A violation mapped twice to the same expense appears twice. The cursor and the
 * statement are released in finally.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.Violations;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViolationDao_Impl implements ViolationDao {
  private final RoomDatabase __db;

  public ViolationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Violations> getViolationsOfExpense(final long expenseLocalId) {
    final String _sql = "SELECT violation.violation_id, violation.violation_type FROM violation INNER JOIN violation_mapping ON violation_mapping.violation_id = violation.violation_id WHERE violation_mapping.expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, expenseLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "violation_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "violation_type");
      final List<Violations> _result = new ArrayList<Violations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Violations _item;
        _item = new Violations();
        final Long _tmpId;
        // The join matches on violation_id, so a NULL id never reaches this point; the check would
        // still keep null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        // violation_type is read as a plain int with no null check.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
