/*
 * Room data-access interface that declares no query or update methods.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;

@Dao
public interface UserOrgMappingDao {
}
