/*
 * Room query that reads the location ids linked in location_mapping to one expense's local id.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LocationMappingDao {

    @Query("SELECT location_id FROM location_mapping WHERE expense_id = :expenseLocalId")
    List<Long> getLocationIdsOfExpense(long expenseLocalId);
}
