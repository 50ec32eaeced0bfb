/*
 * Reads every tag_level row of one organization, already ordered by tags_level_index in SQL, and
 * maps each row to a TagLevel carrying only its name. When nothing matches, the result is an empty
 * list, never null. The cursor and the statement are released in finally.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvebex.declaree.pojo.TagLevel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagLevelDao_Impl implements TagLevelDao {
  private final RoomDatabase __db;

  public TagLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TagLevel> getTagLevels(final long organizationId) {
    final String _sql = "SELECT * FROM tag_level WHERE organization_id = ? ORDER BY tags_level_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only tags_level_name is mapped; the other columns of SELECT * are skipped, so each
      // returned TagLevel holds a name only.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_level_name");
      final List<TagLevel> _result = new ArrayList<TagLevel>(_cursor.getCount());
      // The list keeps cursor order, so the ORDER BY in the query decides the order callers see.
      while(_cursor.moveToNext()) {
        final TagLevel _item;
        _item = new TagLevel();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
