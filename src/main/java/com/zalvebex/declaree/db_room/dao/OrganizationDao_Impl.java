/*
 * Reads one organization row by organization_id and copies its columns into a new Organization
 * through its setters. Column positions are looked up by name once, and then the first row, if
 * any, is mapped; no row yields null. The cursor and the pooled statement are both released in
 * finally, whatever happens.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.Organization;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationDao_Impl implements OrganizationDao {
  private final RoomDatabase __db;

  public OrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Organization getOrganization(final long organizationId) {
    final String _sql = "SELECT * FROM organization WHERE organization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if SELECT * stops returning a column of that name, for
      // example after a column is renamed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_name");
      final int _cursorIndexOfSetting_id = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_setting_id");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_expired");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_disabled");
      final Organization _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Organization();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        // organization_name is copied without a null check, so a NULL name reaches setName as
        // null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Long _tmpSetting_id;
        if (_cursor.isNull(_cursorIndexOfSetting_id)) {
          _tmpSetting_id = null;
        } else {
          _tmpSetting_id = _cursor.getLong(_cursorIndexOfSetting_id);
        }
        _result.setSetting_id(_tmpSetting_id);
        final boolean _tmpExpired;
        final int _tmp;
        // SQLite keeps these flags as integers: 0 reads as false, and any other value, such as 1,
        // reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _result.setExpired(_tmpExpired);
        final boolean _tmpDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_1 != 0;
        _result.setDisabled(_tmpDisabled);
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
