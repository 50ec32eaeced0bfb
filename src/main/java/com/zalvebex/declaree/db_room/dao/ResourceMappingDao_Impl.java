/*
 * Runs the join of resource_mapping and resources for one expense's local id and gathers column 0
 * of each row into a list of Long. The inner join drops any mapping whose resource row is missing.
 * The cursor and the statement are released in finally.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceMappingDao_Impl implements ResourceMappingDao {
  private final RoomDatabase __db;

  public ResourceMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Long> getResourceIdsOfExpense(final long expenseLocalId) {
    final String _sql = "SELECT IFNULL(resources.resource_id, 0) FROM resource_mapping INNER JOIN resources ON resources.local_id = resource_mapping.resource_id WHERE resource_mapping.expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, expenseLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The query wraps the column in IFNULL(..., 0), so a NULL resource_id arrives as 0 and
        // this branch is not reached for it.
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
