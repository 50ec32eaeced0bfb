/*
 * Room query that joins resource_mapping to resources to list the resource ids attached to one
 * expense, found by its local id.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ResourceMappingDao {

    /** The server ids of an expense's resources; one not uploaded yet reads as 0. */
    @Query("SELECT IFNULL(resources.resource_id, 0) FROM resource_mapping INNER JOIN resources ON resources.local_id = resource_mapping.resource_id WHERE resource_mapping.expense_id = :expenseLocalId")
    List<Long> getResourceIdsOfExpense(long expenseLocalId);
}
