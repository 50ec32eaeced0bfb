/*
 * Finds the setting row referenced by an organization's organization_setting_id through an inner
 * join. It maps that row's id, currency and three flags into a new Settings. An unknown
 * organization id, or an organization without a matching setting, gives null. The cursor and the
 * statement are released in finally.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.Settings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  private final RoomDatabase __db;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Settings getSettingsOfOrganization(final long organizationId) {
    // setting.* keeps organization's columns out of the cursor, so the name lookups below see only
    // setting columns.
    final String _sql = "SELECT setting.* FROM setting INNER JOIN organization ON organization.organization_setting_id = setting.setting_id WHERE organization.organization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are taken by name from the setting columns; getColumnIndexOrThrow fails if one is
      // renamed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_id");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_currency");
      final int _cursorIndexOfLegacy_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_legacy_mode");
      final int _cursorIndexOfSmart_report_enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_report_enabled");
      final int _cursorIndexOfUser_advances_enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_advances_enabled");
      final Settings _result;
      // Only the first joined row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Settings();
        final Long _tmpId;
        // A NULL setting_id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCurrency;
        // setting_currency is copied as-is and may be null.
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _result.setCurrency(_tmpCurrency);
        final boolean _tmpLegacy_mode;
        final int _tmp;
        // Each flag is stored as an integer: 0 reads as false, and any other value, such as 1,
        // reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfLegacy_mode);
        _tmpLegacy_mode = _tmp != 0;
        _result.setLegacy_mode(_tmpLegacy_mode);
        final boolean _tmpSmart_report_enabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSmart_report_enabled);
        _tmpSmart_report_enabled = _tmp_1 != 0;
        _result.setSmart_report_enabled(_tmpSmart_report_enabled);
        final boolean _tmpUser_advances_enabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUser_advances_enabled);
        _tmpUser_advances_enabled = _tmp_2 != 0;
        _result.setUser_advances_enabled(_tmpUser_advances_enabled);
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
