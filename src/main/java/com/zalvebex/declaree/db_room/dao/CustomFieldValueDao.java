/*
 * Room DAO returning all custum_field_value rows linked to one local expense id, as a list that is
 * empty when none match.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.CustomFieldValue;

import java.util.List;

@Dao
public interface CustomFieldValueDao {

    @Query("SELECT * FROM custum_field_value WHERE expense_id_local = :expenseLocalId")
    List<CustomFieldValue> getFieldValuesOfExpense(long expenseLocalId);
}
