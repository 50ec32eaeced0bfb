/*
 * Room query that fetches one organization row by its organization_id, mapped to an Organization
 * or null.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Organization;

@Dao
public interface OrganizationDao {

    @Query("SELECT * FROM organization WHERE organization_id = :organizationId")
    Organization getOrganization(long organizationId);
}
