/*
 * Room query that fetches one place row by id as a Places object, or null.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.db_room.entity.Places;

@Dao
public interface PlaceDao {

    @Query("SELECT * FROM place WHERE id = :id")
    Places getPlace(long id);
}
