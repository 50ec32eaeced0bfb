/*
 * Room DAO that loads one compensation_type row by its compensation_types_id, or null when none
 * matches.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.CompensationType;

@Dao
public interface CompensationTypeDao {

    @Query("SELECT * FROM compensation_type WHERE compensation_types_id = :id")
    CompensationType getCompensationType(long id);
}
