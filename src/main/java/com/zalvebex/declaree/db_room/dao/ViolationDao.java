/*
 * Room query that lists the violations linked to one expense's local id through violation_mapping,
 * with only each violation's id and type.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Violations;

import java.util.List;

@Dao
public interface ViolationDao {

    @Query("SELECT violation.violation_id, violation.violation_type FROM violation INNER JOIN violation_mapping ON violation_mapping.violation_id = violation.violation_id WHERE violation_mapping.expense_id = :expenseLocalId")
    List<Violations> getViolationsOfExpense(long expenseLocalId);
}
