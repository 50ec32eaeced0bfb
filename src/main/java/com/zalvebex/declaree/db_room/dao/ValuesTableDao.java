/*
 * Room query that lists the values_table rows whose expense_id equals the given string, mapped to
 * Value objects.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Value;

import java.util.List;

@Dao
public interface ValuesTableDao {

    @Query("SELECT * FROM values_table WHERE expense_id = :hash")
    List<Value> getValuesOfExpense(String hash);
}
