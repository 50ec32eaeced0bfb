/*
 * Room query that lists an organization's tag levels in ascending tags_level_index order, as
 * TagLevel objects.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.TagLevel;

import java.util.List;

@Dao
public interface TagLevelDao {

    @Query("SELECT * FROM tag_level WHERE organization_id = :organizationId ORDER BY tags_level_index")
    List<TagLevel> getTagLevels(long organizationId);
}
