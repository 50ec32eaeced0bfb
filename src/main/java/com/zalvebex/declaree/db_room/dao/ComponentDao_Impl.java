/*
 * Persists and reads `Component` rows in the `components` table through a Room database, as the
 * implementation of `ComponentDao`. The constructor builds one reusable insert adapter and three
 * reusable update or delete statements, all tied to the same `RoomDatabase`. The write methods
 * bind their arguments, run inside a database transaction, and then release the statement for
 * reuse. The read methods bind a pooled query, walk the cursor, and map each row column by column
 * into a new `Component`. The insert column list, the bind indices and both cursor mappings must
 * stay in step with one another.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvebex.declaree.pojo.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state of its own. Each method acquires what it needs and releases it in a
 * `finally` block, so the instance can be shared by every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComponentDao_Impl implements ComponentDao {
  // The database every query, update and transaction in this class runs against. It is also passed
  // to each reusable statement, so they all compile against the same connection source.
  private final RoomDatabase __db;

  // Holds the insert SQL and the row binding for a `Component`. `insertComponents` uses it so that
  // the insert and the mapping of all 26 fields stay defined in one place.
  private final EntityInsertionAdapter<Component> __insertionAdapterOfComponent;

  // Reusable statement that clears the `selected` flag of one component within one expense.
  // `deSelectComponent` acquires it, binds it and releases it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeSelectComponent;

  // Reusable statement that clears the `selected` flag of every component that shares an
  // `expense_id`. Only `deSelectComponentByHash` uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeSelectComponentByHash;

  // Reusable statement that deletes every row of the `components` table. `clearComponentTable`
  // uses it and reports how many rows it removed.
  private final SharedSQLiteStatement __preparedStmtOfClearComponentTable;

  // Only wires up the four reusable statements with their SQL. Nothing runs against the database
  // until one of the DAO methods is called.
  public ComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponent = new EntityInsertionAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // `INSERT OR REPLACE` means a row that collides with an existing key or unique constraint
        // replaces the old row instead of failing. The 26 column names here fix the placeholder
        // positions that `bind` fills, so adding, removing or reordering a column requires the
        // same change in `bind` and in both cursor mappings.
        return "INSERT OR REPLACE INTO `components` (`selected`,`expense_id`,`id`,`name`,`applied_by_default`,`never_apply`,`per_hour`,`percentage`,`primary_comp`,`target_rate`,`travel_days_only`,`trip_duration_gt`,`trip_duration_lt`,`last_Day_Duration_Gt`,`last_Day_Duration_Lt`,`stay_Time_Gt`,`stay_Time_Lt`,`stay_duration_gt`,`stay_duration_lt`,`arrival_Time_Gt`,`arrival_Time_Lt`,`departure_Time_Gt`,`departure_Time_Lt`,`nonTravelDays`,`type`,`value_comp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 26 placeholders in the exact order of the column list above, from `selected` at
      // 1 to `value_comp` at 26. Every nullable field is checked first, so a null Java value
      // becomes SQL NULL rather than causing an unboxing error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // Nullable `Boolean` fields are stored as integers in three states. `true` is bound as 1,
        // `false` as 0, and null as NULL. For example, a selected component binds 1 at position 1.
        final Integer _tmp;
        if (value.isSelected() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // `expense_id` is stored as text. It is the key that the deselect, filtered-read and
        // presence methods all match on.
        if (value.getExpenseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExpenseId());
        }
        // The id is unboxed to a `long` only after the null check. Binding NULL here leaves the
        // stored value of the column to the table's own definition.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Same three-state encoding as `selected`. A null flag stays NULL in the table, so a later
        // read gets null back rather than `false`.
        final Integer _tmp_1;
        if (value.isAppliedByDefault() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isAppliedByDefault() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isNeverApply() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isNeverApply() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isPerHour() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isPerHour() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isPercentage() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isPercentage() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // The `primary` flag goes into the column named `primary_comp`, so the Java name and the
        // column name differ here and in the read mappings.
        final Integer _tmp_5;
        if (value.isPrimary() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isPrimary() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_5);
        }
        // The `Integer` target rate is widened to `long` for binding, so any `int` value fits
        // without loss.
        if (value.getTargetRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTargetRate());
        }
        final Integer _tmp_6;
        if (value.isTravelDaysOnly() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isTravelDaysOnly() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        // Trip, last-day and stay durations are bound as integers, with each lower and upper bound
        // in its own column. Each bound is null-checked on its own, so one side of a range can be
        // stored while the other stays NULL.
        if (value.getTripDurationGt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTripDurationGt());
        }
        if (value.getTripDurationLt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTripDurationLt());
        }
        if (value.getLastDayDurationGt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastDayDurationGt());
        }
        if (value.getLastDayDurationLt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLastDayDurationLt());
        }
        // Stay, arrival and departure time bounds are stored as text, unlike the duration bounds.
        // They are kept exactly as the `Component` holds them, with no parsing or validation here.
        if (value.getStayTimeGt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStayTimeGt());
        }
        if (value.getStayTimeLt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStayTimeLt());
        }
        if (value.getStayDurationGt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStayDurationGt());
        }
        if (value.getStayDurationLt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getStayDurationLt());
        }
        if (value.getArrivalTimeGt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getArrivalTimeGt());
        }
        if (value.getArrivalTimeLt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getArrivalTimeLt());
        }
        if (value.getDepartureTimeGt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDepartureTimeGt());
        }
        if (value.getDepartureTimeLt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDepartureTimeLt());
        }
        // The non-travel-days flag uses the same 1, 0 or NULL encoding as the other booleans, at
        // position 24.
        final Integer _tmp_7;
        if (value.isNonTravelDays() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isNonTravelDays() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        // `type` is an integer code stored as it is. Nothing in this class interprets its values.
        if (value.getType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getType());
        }
        // The component's value is held as a string and written to the `value_comp` column. The
        // column name differs from the getter name, so the read mappings must look it up under
        // `value_comp`.
        if (value.getValue() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getValue());
        }
      }
    };
    // Sets `selected` to 0 only where both `id` and `expense_id` match. A row that matches neither
    // condition is left untouched.
    this.__preparedStmtOfDeSelectComponent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update components SET selected =0 WHERE id =? AND expense_id =?";
        return _query;
      }
    };
    // Matches on `expense_id` alone, so one call deselects every component of that expense at
    // once.
    this.__preparedStmtOfDeSelectComponentByHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update components SET selected =0 WHERE expense_id =?";
        return _query;
      }
    };
    // Has no WHERE clause and no parameters, so it empties the whole table regardless of expense.
    this.__preparedStmtOfClearComponentTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM components";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted or replacing row, or -1 if the underlying insert
  // reports failure. A conflicting row is replaced, not duplicated.
  @Override
  public long insertComponents(final Component comp) {
    // Throws if this blocking call is made inside one of Room's suspending, coroutine-based
    // transactions on this thread. Every method here makes this check before it touches the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is captured before the transaction is marked successful, so it is returned only
      // after the commit path has been taken.
      long _result = __insertionAdapterOfComponent.insertAndReturnId(comp);
      // Reached only if the insert did not throw. If the insert throws, `endTransaction` in the
      // `finally` block rolls the insert back and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether `setTransactionSuccessful` ran. It must run on
      // every path, or the transaction would stay open on this connection.
      __db.endTransaction();
    }
  }

  // Binds its arguments before starting the transaction and returns nothing, so the caller cannot
  // tell whether any row matched.
  @Override
  public void deSelectComponent(final Long id, final String expense_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeSelectComponent.acquire();
    // A null id is bound as NULL, and `id = NULL` is never true in SQL. A null argument therefore
    // deselects no rows and raises no error. The same applies to a null `expense_id`.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    if (expense_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, expense_id);
    }
    // The update runs inside its own transaction. If the caller already holds a transaction, this
    // one nests within it and commits with it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it can be reused by the next
      // call. Skipping this step would make later calls compile a fresh statement each time.
      __preparedStmtOfDeSelectComponent.release(_stmt);
    }
  }

  // Clears the flag for all components of the given `expense_id`. Passing null matches no rows,
  // for the same SQL NULL reason as in `deSelectComponent`.
  @Override
  public void deSelectComponentByHash(final String expense_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeSelectComponentByHash.acquire();
    if (expense_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, expense_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeSelectComponentByHash.release(_stmt);
    }
  }

  // Deletes every row and returns the number deleted, which is 0 when the table was already empty.
  @Override
  public int clearComponentTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComponentTable.acquire();
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` reports the number of rows the DELETE affected. That count is
      // returned only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComponentTable.release(_stmt);
    }
  }

  // Loads every row of the table into a new list. The list is empty, not null, when the table has
  // no rows.
  @Override
  public List<Component> getComponents() {
    final String _sql = "SELECT * FROM components";
    // Takes a pooled query object sized for 0 arguments. It must be released in the `finally`
    // block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal. The
    // cursor therefore stays open until the `finally` block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, rather than once per row.
      // Each lookup throws if the column is missing, so a schema without any one of these 26 names
      // fails here before any rows are read.
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAppliedByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "applied_by_default");
      final int _cursorIndexOfNeverApply = CursorUtil.getColumnIndexOrThrow(_cursor, "never_apply");
      final int _cursorIndexOfPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "per_hour");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_comp");
      final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate");
      final int _cursorIndexOfTravelDaysOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_days_only");
      final int _cursorIndexOfTripDurationGt = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_duration_gt");
      final int _cursorIndexOfTripDurationLt = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_duration_lt");
      final int _cursorIndexOfLastDayDurationGt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_Day_Duration_Gt");
      final int _cursorIndexOfLastDayDurationLt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_Day_Duration_Lt");
      final int _cursorIndexOfStayTimeGt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_Time_Gt");
      final int _cursorIndexOfStayTimeLt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_Time_Lt");
      final int _cursorIndexOfStayDurationGt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_duration_gt");
      final int _cursorIndexOfStayDurationLt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_duration_lt");
      final int _cursorIndexOfArrivalTimeGt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_Time_Gt");
      final int _cursorIndexOfArrivalTimeLt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_Time_Lt");
      final int _cursorIndexOfDepartureTimeGt = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_Time_Gt");
      final int _cursorIndexOfDepartureTimeLt = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_Time_Lt");
      final int _cursorIndexOfNonTravelDays = CursorUtil.getColumnIndexOrThrow(_cursor, "nonTravelDays");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_comp");
      // The list is pre-sized to the cursor's row count, so adding rows in the loop never needs to
      // grow it.
      final List<Component> _result = new ArrayList<Component>(_cursor.getCount());
      // Each cursor row produces one new `Component`, filled field by field through its setters
      // and appended in cursor order.
      while(_cursor.moveToNext()) {
        final Component _item;
        _item = new Component();
        final Boolean _tmpSelected;
        final Integer _tmp;
        // `isNull` is checked before `getInt` because `getInt` alone would turn NULL into 0. This
        // keeps three states: NULL gives null, 0 gives `false`, and any other integer gives
        // `true`. For example, a stored 5 reads back as `true`.
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp == null) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _tmp != 0;
        }
        _item.setSelected(_tmpSelected);
        final String _tmpExpenseId;
        // String columns are read with `getString` alone, without the `isNull` check used for
        // numeric columns.
        _tmpExpenseId = _cursor.getString(_cursorIndexOfExpenseId);
        _item.setExpenseId(_tmpExpenseId);
        final Long _tmpId;
        // The id is read as a `long` so that the full 64-bit value of an integer column comes
        // back. NULL stays null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpAppliedByDefault;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAppliedByDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAppliedByDefault);
        }
        if (_tmp_1 == null) {
          _tmpAppliedByDefault = null;
        } else {
          _tmpAppliedByDefault = _tmp_1 != 0;
        }
        _item.setAppliedByDefault(_tmpAppliedByDefault);
        final Boolean _tmpNeverApply;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNeverApply)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNeverApply);
        }
        if (_tmp_2 == null) {
          _tmpNeverApply = null;
        } else {
          _tmpNeverApply = _tmp_2 != 0;
        }
        _item.setNeverApply(_tmpNeverApply);
        final Boolean _tmpPerHour;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPerHour)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPerHour);
        }
        if (_tmp_3 == null) {
          _tmpPerHour = null;
        } else {
          _tmpPerHour = _tmp_3 != 0;
        }
        _item.setPerHour(_tmpPerHour);
        final Boolean _tmpPercentage;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPercentage);
        }
        if (_tmp_4 == null) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _tmp_4 != 0;
        }
        _item.setPercentage(_tmpPercentage);
        final Boolean _tmpPrimary;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPrimary)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfPrimary);
        }
        if (_tmp_5 == null) {
          _tmpPrimary = null;
        } else {
          _tmpPrimary = _tmp_5 != 0;
        }
        _item.setPrimary(_tmpPrimary);
        // The target rate is read with `getInt`, matching the `Integer` type of its setter. The
        // same pattern is used below for the duration bounds and for `type`.
        final Integer _tmpTargetRate;
        if (_cursor.isNull(_cursorIndexOfTargetRate)) {
          _tmpTargetRate = null;
        } else {
          _tmpTargetRate = _cursor.getInt(_cursorIndexOfTargetRate);
        }
        _item.setTargetRate(_tmpTargetRate);
        final Boolean _tmpTravelDaysOnly;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTravelDaysOnly)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTravelDaysOnly);
        }
        if (_tmp_6 == null) {
          _tmpTravelDaysOnly = null;
        } else {
          _tmpTravelDaysOnly = _tmp_6 != 0;
        }
        _item.setTravelDaysOnly(_tmpTravelDaysOnly);
        final Integer _tmpTripDurationGt;
        if (_cursor.isNull(_cursorIndexOfTripDurationGt)) {
          _tmpTripDurationGt = null;
        } else {
          _tmpTripDurationGt = _cursor.getInt(_cursorIndexOfTripDurationGt);
        }
        _item.setTripDurationGt(_tmpTripDurationGt);
        final Integer _tmpTripDurationLt;
        if (_cursor.isNull(_cursorIndexOfTripDurationLt)) {
          _tmpTripDurationLt = null;
        } else {
          _tmpTripDurationLt = _cursor.getInt(_cursorIndexOfTripDurationLt);
        }
        _item.setTripDurationLt(_tmpTripDurationLt);
        final Integer _tmpLastDayDurationGt;
        if (_cursor.isNull(_cursorIndexOfLastDayDurationGt)) {
          _tmpLastDayDurationGt = null;
        } else {
          _tmpLastDayDurationGt = _cursor.getInt(_cursorIndexOfLastDayDurationGt);
        }
        _item.setLastDayDurationGt(_tmpLastDayDurationGt);
        final Integer _tmpLastDayDurationLt;
        if (_cursor.isNull(_cursorIndexOfLastDayDurationLt)) {
          _tmpLastDayDurationLt = null;
        } else {
          _tmpLastDayDurationLt = _cursor.getInt(_cursorIndexOfLastDayDurationLt);
        }
        _item.setLastDayDurationLt(_tmpLastDayDurationLt);
        // Time bounds come back as the text they were stored as, mirroring the string binding in
        // the insert adapter.
        final String _tmpStayTimeGt;
        _tmpStayTimeGt = _cursor.getString(_cursorIndexOfStayTimeGt);
        _item.setStayTimeGt(_tmpStayTimeGt);
        final String _tmpStayTimeLt;
        _tmpStayTimeLt = _cursor.getString(_cursorIndexOfStayTimeLt);
        _item.setStayTimeLt(_tmpStayTimeLt);
        final Integer _tmpStayDurationGt;
        if (_cursor.isNull(_cursorIndexOfStayDurationGt)) {
          _tmpStayDurationGt = null;
        } else {
          _tmpStayDurationGt = _cursor.getInt(_cursorIndexOfStayDurationGt);
        }
        _item.setStayDurationGt(_tmpStayDurationGt);
        final Integer _tmpStayDurationLt;
        if (_cursor.isNull(_cursorIndexOfStayDurationLt)) {
          _tmpStayDurationLt = null;
        } else {
          _tmpStayDurationLt = _cursor.getInt(_cursorIndexOfStayDurationLt);
        }
        _item.setStayDurationLt(_tmpStayDurationLt);
        final String _tmpArrivalTimeGt;
        _tmpArrivalTimeGt = _cursor.getString(_cursorIndexOfArrivalTimeGt);
        _item.setArrivalTimeGt(_tmpArrivalTimeGt);
        final String _tmpArrivalTimeLt;
        _tmpArrivalTimeLt = _cursor.getString(_cursorIndexOfArrivalTimeLt);
        _item.setArrivalTimeLt(_tmpArrivalTimeLt);
        final String _tmpDepartureTimeGt;
        _tmpDepartureTimeGt = _cursor.getString(_cursorIndexOfDepartureTimeGt);
        _item.setDepartureTimeGt(_tmpDepartureTimeGt);
        final String _tmpDepartureTimeLt;
        _tmpDepartureTimeLt = _cursor.getString(_cursorIndexOfDepartureTimeLt);
        _item.setDepartureTimeLt(_tmpDepartureTimeLt);
        final Boolean _tmpNonTravelDays;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNonTravelDays)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfNonTravelDays);
        }
        if (_tmp_7 == null) {
          _tmpNonTravelDays = null;
        } else {
          _tmpNonTravelDays = _tmp_7 != 0;
        }
        _item.setNonTravelDays(_tmpNonTravelDays);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        // The item is added only after all 26 setters have run, so no half-filled `Component` ever
        // appears in the result.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if the
      // mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the components whose `expense_id` equals the argument, in the order the cursor
  // yields them. A null argument matches nothing and gives an empty list.
  @Override
  public List<Component> getComponentsOfExpense(final String expense_id) {
    final String _sql = "select * from components where expense_id =?";
    // Pooled query sized for one argument, which is the single `?` in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (expense_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, expense_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This mapping is a duplicate of the one in `getComponents`. A column change must be applied
      // to both mappings and to the insert adapter, or the two reads will disagree.
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAppliedByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "applied_by_default");
      final int _cursorIndexOfNeverApply = CursorUtil.getColumnIndexOrThrow(_cursor, "never_apply");
      final int _cursorIndexOfPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "per_hour");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_comp");
      final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate");
      final int _cursorIndexOfTravelDaysOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_days_only");
      final int _cursorIndexOfTripDurationGt = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_duration_gt");
      final int _cursorIndexOfTripDurationLt = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_duration_lt");
      final int _cursorIndexOfLastDayDurationGt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_Day_Duration_Gt");
      final int _cursorIndexOfLastDayDurationLt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_Day_Duration_Lt");
      final int _cursorIndexOfStayTimeGt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_Time_Gt");
      final int _cursorIndexOfStayTimeLt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_Time_Lt");
      final int _cursorIndexOfStayDurationGt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_duration_gt");
      final int _cursorIndexOfStayDurationLt = CursorUtil.getColumnIndexOrThrow(_cursor, "stay_duration_lt");
      final int _cursorIndexOfArrivalTimeGt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_Time_Gt");
      final int _cursorIndexOfArrivalTimeLt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_Time_Lt");
      final int _cursorIndexOfDepartureTimeGt = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_Time_Gt");
      final int _cursorIndexOfDepartureTimeLt = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_Time_Lt");
      final int _cursorIndexOfNonTravelDays = CursorUtil.getColumnIndexOrThrow(_cursor, "nonTravelDays");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value_comp");
      // The list is sized to the number of matching rows, so it is empty when the expense has no
      // components.
      final List<Component> _result = new ArrayList<Component>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Component _item;
        _item = new Component();
        final Boolean _tmpSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp == null) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _tmp != 0;
        }
        _item.setSelected(_tmpSelected);
        final String _tmpExpenseId;
        _tmpExpenseId = _cursor.getString(_cursorIndexOfExpenseId);
        _item.setExpenseId(_tmpExpenseId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpAppliedByDefault;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAppliedByDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAppliedByDefault);
        }
        if (_tmp_1 == null) {
          _tmpAppliedByDefault = null;
        } else {
          _tmpAppliedByDefault = _tmp_1 != 0;
        }
        _item.setAppliedByDefault(_tmpAppliedByDefault);
        final Boolean _tmpNeverApply;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNeverApply)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNeverApply);
        }
        if (_tmp_2 == null) {
          _tmpNeverApply = null;
        } else {
          _tmpNeverApply = _tmp_2 != 0;
        }
        _item.setNeverApply(_tmpNeverApply);
        final Boolean _tmpPerHour;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPerHour)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPerHour);
        }
        if (_tmp_3 == null) {
          _tmpPerHour = null;
        } else {
          _tmpPerHour = _tmp_3 != 0;
        }
        _item.setPerHour(_tmpPerHour);
        final Boolean _tmpPercentage;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPercentage);
        }
        if (_tmp_4 == null) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _tmp_4 != 0;
        }
        _item.setPercentage(_tmpPercentage);
        final Boolean _tmpPrimary;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPrimary)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfPrimary);
        }
        if (_tmp_5 == null) {
          _tmpPrimary = null;
        } else {
          _tmpPrimary = _tmp_5 != 0;
        }
        _item.setPrimary(_tmpPrimary);
        final Integer _tmpTargetRate;
        if (_cursor.isNull(_cursorIndexOfTargetRate)) {
          _tmpTargetRate = null;
        } else {
          _tmpTargetRate = _cursor.getInt(_cursorIndexOfTargetRate);
        }
        _item.setTargetRate(_tmpTargetRate);
        final Boolean _tmpTravelDaysOnly;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTravelDaysOnly)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTravelDaysOnly);
        }
        if (_tmp_6 == null) {
          _tmpTravelDaysOnly = null;
        } else {
          _tmpTravelDaysOnly = _tmp_6 != 0;
        }
        _item.setTravelDaysOnly(_tmpTravelDaysOnly);
        final Integer _tmpTripDurationGt;
        if (_cursor.isNull(_cursorIndexOfTripDurationGt)) {
          _tmpTripDurationGt = null;
        } else {
          _tmpTripDurationGt = _cursor.getInt(_cursorIndexOfTripDurationGt);
        }
        _item.setTripDurationGt(_tmpTripDurationGt);
        final Integer _tmpTripDurationLt;
        if (_cursor.isNull(_cursorIndexOfTripDurationLt)) {
          _tmpTripDurationLt = null;
        } else {
          _tmpTripDurationLt = _cursor.getInt(_cursorIndexOfTripDurationLt);
        }
        _item.setTripDurationLt(_tmpTripDurationLt);
        final Integer _tmpLastDayDurationGt;
        if (_cursor.isNull(_cursorIndexOfLastDayDurationGt)) {
          _tmpLastDayDurationGt = null;
        } else {
          _tmpLastDayDurationGt = _cursor.getInt(_cursorIndexOfLastDayDurationGt);
        }
        _item.setLastDayDurationGt(_tmpLastDayDurationGt);
        final Integer _tmpLastDayDurationLt;
        if (_cursor.isNull(_cursorIndexOfLastDayDurationLt)) {
          _tmpLastDayDurationLt = null;
        } else {
          _tmpLastDayDurationLt = _cursor.getInt(_cursorIndexOfLastDayDurationLt);
        }
        _item.setLastDayDurationLt(_tmpLastDayDurationLt);
        final String _tmpStayTimeGt;
        _tmpStayTimeGt = _cursor.getString(_cursorIndexOfStayTimeGt);
        _item.setStayTimeGt(_tmpStayTimeGt);
        final String _tmpStayTimeLt;
        _tmpStayTimeLt = _cursor.getString(_cursorIndexOfStayTimeLt);
        _item.setStayTimeLt(_tmpStayTimeLt);
        final Integer _tmpStayDurationGt;
        if (_cursor.isNull(_cursorIndexOfStayDurationGt)) {
          _tmpStayDurationGt = null;
        } else {
          _tmpStayDurationGt = _cursor.getInt(_cursorIndexOfStayDurationGt);
        }
        _item.setStayDurationGt(_tmpStayDurationGt);
        final Integer _tmpStayDurationLt;
        if (_cursor.isNull(_cursorIndexOfStayDurationLt)) {
          _tmpStayDurationLt = null;
        } else {
          _tmpStayDurationLt = _cursor.getInt(_cursorIndexOfStayDurationLt);
        }
        _item.setStayDurationLt(_tmpStayDurationLt);
        final String _tmpArrivalTimeGt;
        _tmpArrivalTimeGt = _cursor.getString(_cursorIndexOfArrivalTimeGt);
        _item.setArrivalTimeGt(_tmpArrivalTimeGt);
        final String _tmpArrivalTimeLt;
        _tmpArrivalTimeLt = _cursor.getString(_cursorIndexOfArrivalTimeLt);
        _item.setArrivalTimeLt(_tmpArrivalTimeLt);
        final String _tmpDepartureTimeGt;
        _tmpDepartureTimeGt = _cursor.getString(_cursorIndexOfDepartureTimeGt);
        _item.setDepartureTimeGt(_tmpDepartureTimeGt);
        final String _tmpDepartureTimeLt;
        _tmpDepartureTimeLt = _cursor.getString(_cursorIndexOfDepartureTimeLt);
        _item.setDepartureTimeLt(_tmpDepartureTimeLt);
        final Boolean _tmpNonTravelDays;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNonTravelDays)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfNonTravelDays);
        }
        if (_tmp_7 == null) {
          _tmpNonTravelDays = null;
        } else {
          _tmpNonTravelDays = _tmp_7 != 0;
        }
        _item.setNonTravelDays(_tmpNonTravelDays);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether at least one row has both the given id and the given `expense_id`. A null for
  // either argument always gives `false`, because an `= NULL` comparison never matches.
  @Override
  public boolean isPresent(final Long comp_id, final String expense_id) {
    // `count(*)` without GROUP BY always yields exactly one row, so the result depends only on
    // that number and not on how many rows exist.
    final String _sql = "select count(*) from components where id =? and expense_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (comp_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, comp_id);
    }
    if (expense_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, expense_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The `else` branch covers a cursor that has no first row. With an aggregate query that
      // should not occur, but the method still returns `false` in that case instead of failing.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The count is read from column 0 and any non-zero count means present. For example, two
        // matching rows give a count of 2 and return `true`, while zero matches give 0 and return
        // `false`.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even when reading the count throws. This matches
      // the cleanup order used by the list queries.
      _cursor.close();
      _statement.release();
    }
  }
}
