/*
 * Declares how allowances are read and deleted by the expense hash held in their expense_id
 * column.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Allowance;

@Dao
public interface AllowanceDao {

    @Query("SELECT * FROM allowances WHERE expense_id = :hash")
    Allowance getAllowance(String hash);

    @Query("DELETE FROM allowances WHERE id = :id AND expense_id = :hash")
    int deleteAllowance(long id, String hash);
}
