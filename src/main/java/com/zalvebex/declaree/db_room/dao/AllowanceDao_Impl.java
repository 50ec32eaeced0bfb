/*
 * Runs AllowanceDao's SQL. getAllowance maps the first allowance row for an expense hash.
 * deleteAllowance removes a row only when both its id and its expense hash match, using a reusable
 * statement built in the constructor and running inside a transaction.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvebex.declaree.pojo.Allowance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllowanceDao_Impl implements AllowanceDao {
  private final RoomDatabase __db;

  // One compiled DELETE shared by all deleteAllowance calls; each acquire is paired with a release
  // in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllowance;

  public AllowanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllowance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM allowances WHERE id = ? AND expense_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Allowance getAllowance(final String hash) {
    final String _sql = "SELECT * FROM allowances WHERE expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL and so matches no row; the method then returns null.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfStay_from = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_from");
      final int _cursorIndexOfStay_to = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_to");
      final Allowance _result;
      // Only the first matching row is mapped; further rows with the same expense_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Allowance();
        final long _tmpId;
        // id is read as a primitive long, so a NULL id would come back as 0. region_id below keeps
        // NULL as null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
        }
        _result.setRegionId(_tmpRegionId);
        final String _tmpExpenseId;
        _tmpExpenseId = _cursor.getString(_cursorIndexOfExpenseId);
        _result.setExpenseId(_tmpExpenseId);
        final String _tmpStay_from;
        _tmpStay_from = _cursor.getString(_cursorIndexOfStay_from);
        _result.setStay_from(_tmpStay_from);
        final String _tmpStay_to;
        _tmpStay_to = _cursor.getString(_cursorIndexOfStay_to);
        _result.setStay_to(_tmpStay_to);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAllowance(final long id, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllowance.acquire();
    int _argIndex = 1;
    // id fills the first placeholder and hash the second, following the order of the DELETE text.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted. The result is 0 if the id belongs to another expense
      // or the hash is null, so callers can tell a miss from a delete.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction without the successful mark rolls the delete back when
      // executeUpdateDelete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAllowance.release(_stmt);
    }
  }
}
