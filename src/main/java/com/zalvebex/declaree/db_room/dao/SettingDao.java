/*
 * Room query that returns the setting row an organization points to through
 * organization_setting_id, mapped to Settings or null.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Settings;

@Dao
public interface SettingDao {

    @Query("SELECT setting.* FROM setting INNER JOIN organization ON organization.organization_setting_id = setting.setting_id WHERE organization.organization_id = :organizationId")
    Settings getSettingsOfOrganization(long organizationId);
}
