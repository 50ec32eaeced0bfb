/*
 * Reads an organization with its tag levels attached, and its settings, through three DAOs taken
 * once from the database.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.OrganizationDao;
import com.zalvebex.declaree.db_room.dao.SettingDao;
import com.zalvebex.declaree.db_room.dao.TagLevelDao;
import com.zalvebex.declaree.pojo.Organization;
import com.zalvebex.declaree.pojo.Settings;

/**
 * Organizations, with their tag levels and settings.
 */
public class OrganizationRepo {

    private final OrganizationDao organizationDao;
    private final TagLevelDao tagLevelDao;
    private final SettingDao settingDao;

    public OrganizationRepo(DeclareeDatabase database) {
        organizationDao = database.organizationDao();
        tagLevelDao = database.tagLevelDao();
        settingDao = database.settingDao();
    }

    /** The organization with its tag levels in level order, or null. */
    public Organization getOrganization(long organizationId) {
        // The tag levels are loaded only when the organization row exists, and they are fetched by
        // the same organization id.
        Organization organization = organizationDao.getOrganization(organizationId);
        if (organization != null) {
            organization.setTag_levels(tagLevelDao.getTagLevels(organizationId));
        }
        return organization;
    }

    /**
     * Settings are read on their own and are not attached to the organization returned by
     * getOrganization.
     */
    public Settings getSettings(long organizationId) {
        return settingDao.getSettingsOfOrganization(organizationId);
    }
}
