/*
 * Implements ExpenseDao on a RoomDatabase, turning each DAO call into SQLite work on the expense
 * table. Inserts and updates go through two adapters whose SQL is set in the constructor and whose
 * parameters both come from __bindExpense, so their column lists must stay in the same order; the
 * update adds the local_id key as parameter 21. The delete reuses one shared prepared statement,
 * while every read acquires a fresh RoomSQLiteQuery and maps each row through
 * __entityCursorConverter_comZalvebexDeclareePojoExpense. Each write runs in its own transaction.
 */
package com.zalvebex.declaree.db_room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvebex.declaree.pojo.Expense;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpenseDao_Impl implements ExpenseDao {
  // Database that every statement, query and transaction of this DAO runs against; the three
  // adapters built in the constructor share it.
  private final RoomDatabase __db;

  // Runs the INSERT OR ABORT statement for insertExpense; it is created once in the constructor
  // and reused by every insert.
  private final EntityInsertionAdapter<Expense> __insertionAdapterOfExpense;

  // Runs the UPDATE keyed on local_id for updateExpense; its bind adds the key after the 20 shared
  // columns.
  private final EntityDeletionOrUpdateAdapter<Expense> __updateAdapterOfExpense;

  // Prepared DELETE reused across deleteExpenseByHash calls; each call acquires it and must
  // release it afterwards, as the finally block there does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpenseByHash;

  // Builds all three adapters up front against the same database, so the fields are set before any
  // DAO method can run.
  public ExpenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpense = new EntityInsertionAdapter<Expense>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders, one per listed column, which __bindExpense fills in this exact
        // order, so adding or moving a column means changing both. OR ABORT makes a constraint
        // conflict, such as a duplicate key, fail the statement with an exception instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `expense` (`local_id`,`is_pulled`,`organization_id`,`user_id`,`expense_id`,`expense_type`,`expense_hash`,`expense_date`,`description`,`amount`,`value`,`currency`,`status`,`report_id`,`local_report_id`,`paymentMethod_id`,`compensation_id`,`distance`,`roundTrip`,`mileage_rate_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Expense value) {
        __bindExpense(stmt, value);
      }
    };
    this.__updateAdapterOfExpense = new EntityDeletionOrUpdateAdapter<Expense>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 20 set every column, local_id included, and parameter 21 in the WHERE
        // picks the row; both local_id values come from the same field, so the key itself never
        // changes here.
        return "UPDATE OR ABORT `expense` SET `local_id` = ?,`is_pulled` = ?,`organization_id` = ?,`user_id` = ?,`expense_id` = ?,`expense_type` = ?,`expense_hash` = ?,`expense_date` = ?,`description` = ?,`amount` = ?,`value` = ?,`currency` = ?,`status` = ?,`report_id` = ?,`local_report_id` = ?,`paymentMethod_id` = ?,`compensation_id` = ?,`distance` = ?,`roundTrip` = ?,`mileage_rate_id` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Expense value) {
        __bindExpense(stmt, value);
        // A null local id binds NULL to the WHERE, and local_id = NULL is never true in SQL, so
        // such an update changes no rows and updateExpense returns 0.
        if (value.getExpenseLocalId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getExpenseLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteExpenseByHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are the hash, then the organization id; deleteExpenseByHash binds them as
        // parameters 1 and 2 in that order.
        final String _query = "DELETE FROM expense WHERE expense_hash = ? AND organization_id = ?";
        return _query;
      }
    };
  }

  // Binds the columns in the order of the insert and update column lists; the update binds the
  // key after them.
  private static void __bindExpense(SupportSQLiteStatement stmt, Expense value) {
    // Each nullable wrapper field is checked and bound as SQL NULL when null, because unboxing a
    // null Long or Double for bindLong or bindDouble would throw.
    if (value.getExpenseLocalId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getExpenseLocalId());
    }
    // The pull flag is a primitive int, so it is always bound as a number and never as NULL.
    stmt.bindLong(2, value.getPull_flag());
    if (value.getOrganizationId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getOrganizationId());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getUserId());
    }
    if (value.getExpenseId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getExpenseId());
    }
    // Type is primitive as well and is bound without a null check.
    stmt.bindLong(6, value.getType());
    if (value.getHash() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getHash());
    }
    // Date, description, hash and currency are stored as text through bindString.
    if (value.getExpense_date() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getExpense_date());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getDescription());
    }
    if (value.getAmount() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindDouble(10, value.getAmount());
    }
    if (value.getValue() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindDouble(11, value.getValue());
    }
    if (value.getCurrency() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getCurrency());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getStatus());
    }
    if (value.getReportId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getReportId());
    }
    // The local report id is a primitive long and is always stored as a number, unlike report_id
    // just above, which may be NULL.
    stmt.bindLong(15, value.getLocalReportId());
    if (value.getPaymentMethodId() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getPaymentMethodId());
    }
    if (value.getCompensationId() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, value.getCompensationId());
    }
    if (value.getDistance() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindDouble(18, value.getDistance());
    }
    // The Boolean round trip becomes an integer column: true binds 1, false binds 0 and null binds
    // NULL; the converter at the end of the class reverses this.
    final Integer _tmp;
    if (value.isRoundtrip() == null) {
      _tmp = null;
    } else {
      _tmp = value.isRoundtrip() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, _tmp);
    }
    if (value.getMileageRateId() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getMileageRateId());
    }
  }

  // Wraps the single insert in a transaction and returns the new row id from insertAndReturnId. If
  // the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls back before
  // the exception reaches the caller.
  @Override
  public long insertExpense(final Expense expense) {
    // Room's guard against making this blocking call inside a suspending transaction; it throws
    // instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExpense.insertAndReturnId(expense);
      // Must come after the insert and before endTransaction; without it endTransaction would roll
      // the new row back even though an id was returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateExpense(final Expense expense) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 1 when a row with the expense's local_id
      // exists, 0 when none does; since _total starts at 0, the method returns exactly that count.
      _total +=__updateAdapterOfExpense.handle(expense);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes only rows matching both the hash and the organization and returns how many went; a
  // hash that two organizations share is removed only from the one given.
  @Override
  public int deleteExpenseByHash(final String hash, final long organizationId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared prepared statement; the release in the finally block hands it back for the
    // next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpenseByHash.acquire();
    int _argIndex = 1;
    // A null hash binds NULL, and expense_hash = NULL never matches, so the call deletes nothing
    // and returns 0.
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, organizationId);
    // Binding happens before the transaction opens; only the execution and its commit run inside
    // it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, for example 0 when that
      // organization has no expense with the hash.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteExpenseByHash.release(_stmt);
    }
  }

  // Selects rows that match all three values exactly and maps each one through the shared
  // converter; no match gives an empty list, never null.
  @Override
  public List<Expense> getExpensesToPost(final int pullFlag, final long organizationId, final long userId) {
    final String _sql = "SELECT * FROM expense WHERE is_pulled = ? AND organization_id = ? AND user_id = ?";
    // Pooled query sized for three arguments, bound in the order pull flag, organization, user;
    // the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pullFlag);
    _argIndex = 2;
    _statement.bindLong(_argIndex, organizationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal; all rows are read into the list before the
    // finally closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizes the list to the row count so it does not grow while rows are added.
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expense _item;
        _item = __entityCursorConverter_comZalvebexDeclareePojoExpense(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks the hash up across all organizations and returns the first matching row, or null.
  @Override
  public Expense getExpenseByHash(final String hash) {
    // LIMIT 1 with no ORDER BY, so when several expenses share a hash the query does not fix which
    // one comes back.
    final String _sql = "SELECT * FROM expense WHERE expense_hash = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, which matches no row, so the method then returns null.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Expense _result;
      // moveToFirst is false on an empty result, which is how a missing hash becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZalvebexDeclareePojoExpense(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches report_id exactly, so expenses whose report_id is NULL never appear, even when
  // reportId is 0.
  @Override
  public List<Expense> getExpensesOfReport(final long reportId) {
    final String _sql = "SELECT * FROM expense WHERE report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expense _item;
        _item = __entityCursorConverter_comZalvebexDeclareePojoExpense(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Expense> getExpensesFreeOrInReport(final long organizationId, final long reportId) {
    // Example with reportId 7: rows whose report_id is NULL, 0, -3 or 7 are returned and a row
    // with report_id 5 is not; all of them must belong to organizationId.
    final String _sql = "SELECT * FROM expense WHERE organization_id = ? AND (report_id IS NULL OR report_id <= 0 OR report_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, reportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expense _item;
        _item = __entityCursorConverter_comZalvebexDeclareePojoExpense(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every expense of the organization, whatever its user, report or pull flag.
  @Override
  public List<Expense> getExpensesOfOrganization(final long organizationId) {
    final String _sql = "SELECT * FROM expense WHERE organization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expense _item;
        _item = __entityCursorConverter_comZalvebexDeclareePojoExpense(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an Expense from the cursor's current row without moving the cursor, so callers position
  // it first. Column indexes are looked up by name on every call. A column missing from the result
  // gives -1; its setter is then skipped and that field keeps whatever new Expense() gave it.
  private Expense __entityCursorConverter_comZalvebexDeclareePojoExpense(Cursor cursor) {
    final int _cursorIndexOfExpenseLocalId = cursor.getColumnIndex("local_id");
    final int _cursorIndexOfPull_flag = cursor.getColumnIndex("is_pulled");
    final int _cursorIndexOfOrganizationId = cursor.getColumnIndex("organization_id");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("user_id");
    final int _cursorIndexOfExpenseId = cursor.getColumnIndex("expense_id");
    final int _cursorIndexOfType = cursor.getColumnIndex("expense_type");
    final int _cursorIndexOfHash = cursor.getColumnIndex("expense_hash");
    final int _cursorIndexOfExpense_date = cursor.getColumnIndex("expense_date");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfAmount = cursor.getColumnIndex("amount");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfCurrency = cursor.getColumnIndex("currency");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfReportId = cursor.getColumnIndex("report_id");
    final int _cursorIndexOfLocalReportId = cursor.getColumnIndex("local_report_id");
    final int _cursorIndexOfPaymentMethodId = cursor.getColumnIndex("paymentMethod_id");
    final int _cursorIndexOfCompensationId = cursor.getColumnIndex("compensation_id");
    final int _cursorIndexOfDistance = cursor.getColumnIndex("distance");
    final int _cursorIndexOfRoundtrip = cursor.getColumnIndex("roundTrip");
    final int _cursorIndexOfMileageRateId = cursor.getColumnIndex("mileage_rate_id");
    final Expense _entity;
    _entity = new Expense();
    // Each block runs only when its column exists; nullable columns go through isNull so that SQL
    // NULL becomes a null wrapper instead of 0.
    if (_cursorIndexOfExpenseLocalId != -1) {
      final Long _tmpExpenseLocalId;
      if (cursor.isNull(_cursorIndexOfExpenseLocalId)) {
        _tmpExpenseLocalId = null;
      } else {
        _tmpExpenseLocalId = cursor.getLong(_cursorIndexOfExpenseLocalId);
      }
      _entity.setExpenseLocalId(_tmpExpenseLocalId);
    }
    if (_cursorIndexOfPull_flag != -1) {
      final int _tmpPull_flag;
      // Read with getInt and no isNull check because the field is a primitive int.
      _tmpPull_flag = cursor.getInt(_cursorIndexOfPull_flag);
      _entity.setPull_flag(_tmpPull_flag);
    }
    if (_cursorIndexOfOrganizationId != -1) {
      final Long _tmpOrganizationId;
      if (cursor.isNull(_cursorIndexOfOrganizationId)) {
        _tmpOrganizationId = null;
      } else {
        _tmpOrganizationId = cursor.getLong(_cursorIndexOfOrganizationId);
      }
      _entity.setOrganizationId(_tmpOrganizationId);
    }
    if (_cursorIndexOfUserId != -1) {
      final Long _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfExpenseId != -1) {
      final Long _tmpExpenseId;
      if (cursor.isNull(_cursorIndexOfExpenseId)) {
        _tmpExpenseId = null;
      } else {
        _tmpExpenseId = cursor.getLong(_cursorIndexOfExpenseId);
      }
      _entity.setExpenseId(_tmpExpenseId);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfHash != -1) {
      final String _tmpHash;
      // Text columns come straight from getString with no isNull check.
      _tmpHash = cursor.getString(_cursorIndexOfHash);
      _entity.setHash(_tmpHash);
    }
    if (_cursorIndexOfExpense_date != -1) {
      final String _tmpExpense_date;
      _tmpExpense_date = cursor.getString(_cursorIndexOfExpense_date);
      _entity.setExpense_date(_tmpExpense_date);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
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
      _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
      _entity.setCurrency(_tmpCurrency);
    }
    if (_cursorIndexOfStatus != -1) {
      final Integer _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfReportId != -1) {
      final Long _tmpReportId;
      if (cursor.isNull(_cursorIndexOfReportId)) {
        _tmpReportId = null;
      } else {
        _tmpReportId = cursor.getLong(_cursorIndexOfReportId);
      }
      _entity.setReportId(_tmpReportId);
    }
    if (_cursorIndexOfLocalReportId != -1) {
      final long _tmpLocalReportId;
      // Primitive long read with no isNull check, matching how __bindExpense always binds it as a
      // number.
      _tmpLocalReportId = cursor.getLong(_cursorIndexOfLocalReportId);
      _entity.setLocalReportId(_tmpLocalReportId);
    }
    if (_cursorIndexOfPaymentMethodId != -1) {
      final Long _tmpPaymentMethodId;
      if (cursor.isNull(_cursorIndexOfPaymentMethodId)) {
        _tmpPaymentMethodId = null;
      } else {
        _tmpPaymentMethodId = cursor.getLong(_cursorIndexOfPaymentMethodId);
      }
      _entity.setPaymentMethodId(_tmpPaymentMethodId);
    }
    if (_cursorIndexOfCompensationId != -1) {
      final Long _tmpCompensationId;
      if (cursor.isNull(_cursorIndexOfCompensationId)) {
        _tmpCompensationId = null;
      } else {
        _tmpCompensationId = cursor.getLong(_cursorIndexOfCompensationId);
      }
      _entity.setCompensationId(_tmpCompensationId);
    }
    if (_cursorIndexOfDistance != -1) {
      final Double _tmpDistance;
      if (cursor.isNull(_cursorIndexOfDistance)) {
        _tmpDistance = null;
      } else {
        _tmpDistance = cursor.getDouble(_cursorIndexOfDistance);
      }
      _entity.setDistance(_tmpDistance);
    }
    // Round trip is stored as an integer: NULL gives null, 0 gives false and any other value gives
    // true, so 1 and 2 both read back as true.
    if (_cursorIndexOfRoundtrip != -1) {
      final Boolean _tmpRoundtrip;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfRoundtrip)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfRoundtrip);
      }
      if (_tmp == null) {
        _tmpRoundtrip = null;
      } else {
        _tmpRoundtrip = _tmp != 0;
      }
      _entity.setRoundtrip(_tmpRoundtrip);
    }
    if (_cursorIndexOfMileageRateId != -1) {
      final Long _tmpMileageRateId;
      if (cursor.isNull(_cursorIndexOfMileageRateId)) {
        _tmpMileageRateId = null;
      } else {
        _tmpMileageRateId = cursor.getLong(_cursorIndexOfMileageRateId);
      }
      _entity.setMileageRateId(_tmpMileageRateId);
    }
    return _entity;
  }
}
