/*
 * Room DAO for the expense table: insert, update, delete by hash within an organization, and reads
 * by hash, report, organization or posting state.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zalvebex.declaree.pojo.Expense;

import java.util.List;

@Dao
public interface ExpenseDao {

    /**
     * Default conflict handling aborts, so a duplicate key throws; returns the new row id.
     */
    @Insert
    long insertExpense(Expense expense);

    /**
     * Matches the row by its primary key and returns the number of rows changed.
     */
    @Update
    int updateExpense(Expense expense);

    /**
     * Returns how many rows were deleted; both the hash and the organization must match.
     */
    @Query("DELETE FROM expense WHERE expense_hash = :hash AND organization_id = :organizationId")
    int deleteExpenseByHash(String hash, long organizationId);

    /** pullFlag 0: created here and not posted yet; 2: changed here since the last post. */
    @Query("SELECT * FROM expense WHERE is_pulled = :pullFlag AND organization_id = :organizationId AND user_id = :userId")
    List<Expense> getExpensesToPost(int pullFlag, long organizationId, long userId);

    /**
     * Searches all organizations; returns null when no row matches.
     */
    @Query("SELECT * FROM expense WHERE expense_hash = :hash LIMIT 1")
    Expense getExpenseByHash(String hash);

    @Query("SELECT * FROM expense WHERE report_id = :reportId")
    List<Expense> getExpensesOfReport(long reportId);

    /** The organization's expenses in no report or in the given one. */
    @Query("SELECT * FROM expense WHERE organization_id = :organizationId AND (report_id IS NULL OR report_id <= 0 OR report_id = :reportId)")
    List<Expense> getExpensesFreeOrInReport(long organizationId, long reportId);

    @Query("SELECT * FROM expense WHERE organization_id = :organizationId")
    List<Expense> getExpensesOfOrganization(long organizationId);
}
