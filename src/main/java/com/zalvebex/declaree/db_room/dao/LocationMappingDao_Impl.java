/*
 * Runs the location_mapping lookup behind LocationMappingDao. It binds the expense's local id to
 * the one placeholder, walks every row and collects column 0 into a list. The cursor and the
 * pooled statement are released in a finally block, so a failing read still returns them.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationMappingDao_Impl implements LocationMappingDao {
  private final RoomDatabase __db;

  public LocationMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Long> getLocationIdsOfExpense(final long expenseLocalId) {
    final String _sql = "SELECT location_id FROM location_mapping WHERE expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, expenseLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL location_id is added as a null element rather than skipped; an expense with no
        // mappings gives an empty list, never null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
