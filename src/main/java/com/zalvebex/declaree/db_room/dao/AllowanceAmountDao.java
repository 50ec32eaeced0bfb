/*
 * Declares the lookup of the allowance_amount row stored for an expense hash; it returns null when
 * no row matches.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.db_room.entity.AllowanceAmount;

@Dao
public interface AllowanceAmountDao {

    @Query("SELECT * FROM allowance_amount WHERE expense_hash = :hash")
    AllowanceAmount getAllowanceAmount(String hash);
}
