/*
 * Looks up the selected organization and its settings through DeclareeRepo's organization
 * repository, keyed by the id that Preferences stores, which is 0 when none is chosen. The lookups
 * rely on DeclareeRepo.init having run, as ApplicationController.onCreate does at startup.
 */
package com.zalvebex.declaree.util;

import android.content.Context;

import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.pojo.Organization;
import com.zalvebex.declaree.pojo.Settings;

/**
 * The selected organization and its settings, read from the database.
 */
public class Helper {

    /** The selected organization's settings, or null when the database holds none. */
    public static Settings getSettings(Context context) {
        return DeclareeRepo.getInstance().getOrganizationRepo().getSettings(Preferences.getSelectedOrganization(context));
    }

    /** The selected organization with its tag levels, or null when the database does not hold it. */
    public static Organization getOrganization(Context context) {
        return DeclareeRepo.getInstance().getOrganizationRepo().getOrganization(Preferences.getSelectedOrganization(context));
    }
}
