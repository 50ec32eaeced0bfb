/*
 * Declares the read of every allowance_component row stored under an expense hash; no match gives
 * an empty list.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.AllowanceComponent;

import java.util.List;

@Dao
public interface AllowanceComponentDao {

    @Query("SELECT * FROM allowance_component WHERE expense_hash = :hash")
    List<AllowanceComponent> getAllowanceComponents(String hash);
}
