/*
 * Carries out AdvancesDao's SQL on the database passed in. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, run it through DBUtil.query, and turn each row into an Advances with one
 * shared converter. Writes use a reusable statement or an insertion adapter, both built once in
 * the constructor, and each write runs inside a transaction. Every method releases its cursor and
 * statement in finally, so a thrown exception does not leak them. All calls block the thread they
 * are made on.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvebex.declaree.pojo.Advances;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvancesDao_Impl implements AdvancesDao {
  // The database that every read and write in this class goes through; the transactions opened
  // below belong to it too.
  private final RoomDatabase __db;

  // One compiled UPDATE reused by every setServerId call. acquire hands it out and release gives
  // it back, so each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfSetServerId;

  // Holds the INSERT OR REPLACE statement built once, and binds one Advances into it on each
  // insertOrReplace call.
  private final EntityInsertionAdapter<Advances> __insertionAdapterOfAdvances;

  public AdvancesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvances = new EntityInsertionAdapter<Advances>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing on the primary key or a unique column is deleted
        // and this one is inserted in its place. A complete Advances must therefore be passed, not
        // only the changed fields. The column order here fixes the bind indexes below.
        return "INSERT OR REPLACE INTO `advances` (`local_id`,`id`,`amount`,`value`,`currency`,`rate`,`date`,`user_id`,`author_id`,`organization_id`,`description`,`category`,`resource`,`report_id`,`flag`,`report_local_id`,`hash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Advances value) {
        // Each missing field is bound as SQL NULL. Index n matches the n-th column listed in
        // createQuery, so a new column must be added in both places at the same position. For
        // example, report_local_id is the 16th column and is bound at index 16.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAmount());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValue());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getRate());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUser_id());
        }
        if (value.getAuthor_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAuthor_id());
        }
        if (value.getOrganization_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOrganization_id());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCategory());
        }
        if (value.getResource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getResource());
        }
        if (value.getReport_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getReport_id());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFlag());
        }
        if (value.getReport_local_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getReport_local_id());
        }
        if (value.getHash() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHash());
        }
      }
    };
    // The placeholder order is id, flag, local_id. That is why setServerId binds serverId first
    // and localId last, not in the order of its parameters.
    this.__preparedStmtOfSetServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE advances SET id = ?, flag = ? WHERE local_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Advances> getAdvancesOfReport(final long reportId, final long organizationId) {
    final String _sql = "SELECT * FROM advances WHERE report_id = ? AND organization_id = ?";
    // Takes a query object from a shared pool, sized for two arguments; the release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, organizationId);
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count pre-sizes the list. No match gives an empty list, not null.
      final List<Advances> _result = new ArrayList<Advances>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Advances _item;
        _item = __entityCursorConverter_comZalvebexDeclareePojoAdvances(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Advances> getAdvancesOfLocalReport(final long localReportId, final long organizationId) {
    // Same read path as getAdvancesOfReport, with localReportId bound first and organizationId
    // second.
    final String _sql = "SELECT * FROM advances WHERE report_local_id = ? AND organization_id = ? AND (report_id IS NULL OR report_id <= 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, organizationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Advances> _result = new ArrayList<Advances>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Advances _item;
        _item = __entityCursorConverter_comZalvebexDeclareePojoAdvances(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Advances> getAdvancesToPost(final int flag, final long organizationId) {
    final String _sql = "SELECT * FROM advances WHERE flag = ? AND organization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // flag is bound as a long. A row must have this exact flag and this organization to be
    // returned.
    _statement.bindLong(_argIndex, flag);
    _argIndex = 2;
    _statement.bindLong(_argIndex, organizationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Advances> _result = new ArrayList<Advances>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Advances _item;
        _item = __entityCursorConverter_comZalvebexDeclareePojoAdvances(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int setServerId(final long localId, final long serverId, final int flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetServerId.acquire();
    int _argIndex = 1;
    // Arguments are bound in the SQL's placeholder order. For example, setServerId(5, 120, 1) sets
    // id to 120 and flag to 1 on the row whose local_id is 5.
    _stmt.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, flag);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, localId);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is returned even when the update
      // fails.
      __preparedStmtOfSetServerId.release(_stmt);
    }
  }

  @Override
  public long insertOrReplace(final Advances advance) {
    // The insert gets its own transaction, so a failed bind or insert leaves no partial row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, or -1 if the insert fails without throwing.
      long _result = __insertionAdapterOfAdvances.insertAndReturnId(advance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Advances getAdvanceByLocalId(final long localId) {
    final String _sql = "SELECT * FROM advances WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Advances _result;
      // Only the first row is used; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZalvebexDeclareePojoAdvances(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name and skips it when the cursor lacks it (index -1), leaving that
  // field as new Advances() set it. This lets the converter handle any SELECT that returns only
  // some of the columns.
  private Advances __entityCursorConverter_comZalvebexDeclareePojoAdvances(Cursor cursor) {
    final int _cursorIndexOfLocal_id = cursor.getColumnIndex("local_id");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAmount = cursor.getColumnIndex("amount");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfCurrency = cursor.getColumnIndex("currency");
    final int _cursorIndexOfRate = cursor.getColumnIndex("rate");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfUser_id = cursor.getColumnIndex("user_id");
    final int _cursorIndexOfAuthor_id = cursor.getColumnIndex("author_id");
    final int _cursorIndexOfOrganization_id = cursor.getColumnIndex("organization_id");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfCategory = cursor.getColumnIndex("category");
    final int _cursorIndexOfResource = cursor.getColumnIndex("resource");
    final int _cursorIndexOfReport_id = cursor.getColumnIndex("report_id");
    final int _cursorIndexOfFlag = cursor.getColumnIndex("flag");
    final int _cursorIndexOfReport_local_id = cursor.getColumnIndex("report_local_id");
    final int _cursorIndexOfHash = cursor.getColumnIndex("hash");
    final Advances _entity;
    _entity = new Advances();
    // Numeric columns check isNull first, so SQL NULL becomes a null boxed value. A plain getLong
    // would return 0 and hide that the value was missing.
    if (_cursorIndexOfLocal_id != -1) {
      final Long _tmpLocal_id;
      if (cursor.isNull(_cursorIndexOfLocal_id)) {
        _tmpLocal_id = null;
      } else {
        _tmpLocal_id = cursor.getLong(_cursorIndexOfLocal_id);
      }
      _entity.setLocal_id(_tmpLocal_id);
    }
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAmount != -1) {
      final Double _tmpAmount;
      if (cursor.isNull(_cursorIndexOfAmount)) {
        _tmpAmount = null;
      } else {
        _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
      }
      _entity.setAmount(_tmpAmount);
    }
    if (_cursorIndexOfValue != -1) {
      final Double _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getDouble(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfCurrency != -1) {
      final String _tmpCurrency;
      // getString already returns null for a NULL column, so string fields need no isNull check.
      _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
      _entity.setCurrency(_tmpCurrency);
    }
    if (_cursorIndexOfRate != -1) {
      final Double _tmpRate;
      if (cursor.isNull(_cursorIndexOfRate)) {
        _tmpRate = null;
      } else {
        _tmpRate = cursor.getDouble(_cursorIndexOfRate);
      }
      _entity.setRate(_tmpRate);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      _tmpDate = cursor.getString(_cursorIndexOfDate);
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfUser_id != -1) {
      final Long _tmpUser_id;
      if (cursor.isNull(_cursorIndexOfUser_id)) {
        _tmpUser_id = null;
      } else {
        _tmpUser_id = cursor.getLong(_cursorIndexOfUser_id);
      }
      _entity.setUser_id(_tmpUser_id);
    }
    if (_cursorIndexOfAuthor_id != -1) {
      final Long _tmpAuthor_id;
      if (cursor.isNull(_cursorIndexOfAuthor_id)) {
        _tmpAuthor_id = null;
      } else {
        _tmpAuthor_id = cursor.getLong(_cursorIndexOfAuthor_id);
      }
      _entity.setAuthor_id(_tmpAuthor_id);
    }
    if (_cursorIndexOfOrganization_id != -1) {
      final Long _tmpOrganization_id;
      if (cursor.isNull(_cursorIndexOfOrganization_id)) {
        _tmpOrganization_id = null;
      } else {
        _tmpOrganization_id = cursor.getLong(_cursorIndexOfOrganization_id);
      }
      _entity.setOrganization_id(_tmpOrganization_id);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfCategory != -1) {
      final Long _tmpCategory;
      if (cursor.isNull(_cursorIndexOfCategory)) {
        _tmpCategory = null;
      } else {
        _tmpCategory = cursor.getLong(_cursorIndexOfCategory);
      }
      _entity.setCategory(_tmpCategory);
    }
    if (_cursorIndexOfResource != -1) {
      final Long _tmpResource;
      if (cursor.isNull(_cursorIndexOfResource)) {
        _tmpResource = null;
      } else {
        _tmpResource = cursor.getLong(_cursorIndexOfResource);
      }
      _entity.setResource(_tmpResource);
    }
    if (_cursorIndexOfReport_id != -1) {
      final Long _tmpReport_id;
      if (cursor.isNull(_cursorIndexOfReport_id)) {
        _tmpReport_id = null;
      } else {
        _tmpReport_id = cursor.getLong(_cursorIndexOfReport_id);
      }
      _entity.setReport_id(_tmpReport_id);
    }
    if (_cursorIndexOfFlag != -1) {
      final Integer _tmpFlag;
      if (cursor.isNull(_cursorIndexOfFlag)) {
        _tmpFlag = null;
      } else {
        // A NULL flag stays null rather than becoming 0. Such a row is not found by
        // getAdvancesToPost(0, …), because NULL = 0 is not true in SQL.
        _tmpFlag = cursor.getInt(_cursorIndexOfFlag);
      }
      _entity.setFlag(_tmpFlag);
    }
    if (_cursorIndexOfReport_local_id != -1) {
      final Long _tmpReport_local_id;
      if (cursor.isNull(_cursorIndexOfReport_local_id)) {
        _tmpReport_local_id = null;
      } else {
        _tmpReport_local_id = cursor.getLong(_cursorIndexOfReport_local_id);
      }
      _entity.setReport_local_id(_tmpReport_local_id);
    }
    if (_cursorIndexOfHash != -1) {
      final String _tmpHash;
      _tmpHash = cursor.getString(_cursorIndexOfHash);
      _entity.setHash(_tmpHash);
    }
    return _entity;
  }
}
