/*
 * Declares the Room database that holds the app's local records and the one factory that opens it.
 * build opens a single SQLite file named by DATABASE_NAME, and each abstract getter hands out a
 * data access object whose annotated SQL runs as blocking calls on this database. DeclareeRepo
 * calls build once and passes the result to all its repositories, so every DAO reached through it
 * works on the same database. Main-thread queries are enabled, so DAO calls made from the UI
 * return directly instead of throwing.
 */
package com.zalvebex.declaree.db_room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalvebex.declaree.db_room.dao.ActivityDao;
import com.zalvebex.declaree.db_room.dao.AdvancesDao;
import com.zalvebex.declaree.db_room.dao.AllowanceAmountDao;
import com.zalvebex.declaree.db_room.dao.AllowanceComponentDao;
import com.zalvebex.declaree.db_room.dao.AllowanceDao;
import com.zalvebex.declaree.db_room.dao.BillVatDao;
import com.zalvebex.declaree.db_room.dao.BillVatMappingDao;
import com.zalvebex.declaree.db_room.dao.CategoryDao;
import com.zalvebex.declaree.db_room.dao.CompensationTypeDao;
import com.zalvebex.declaree.db_room.dao.ComponentDao;
import com.zalvebex.declaree.db_room.dao.CurrenciesDao;
import com.zalvebex.declaree.db_room.dao.CustomFieldDao;
import com.zalvebex.declaree.db_room.dao.CustomFieldOptionDao;
import com.zalvebex.declaree.db_room.dao.CustomFieldValueDao;
import com.zalvebex.declaree.db_room.dao.ExpenseDao;
import com.zalvebex.declaree.db_room.dao.GroupDao;
import com.zalvebex.declaree.db_room.dao.GroupMappingDao;
import com.zalvebex.declaree.db_room.dao.HolidayDao;
import com.zalvebex.declaree.db_room.dao.HolidayPeriodDao;
import com.zalvebex.declaree.db_room.dao.JourneyDao;
import com.zalvebex.declaree.db_room.dao.LocationDao;
import com.zalvebex.declaree.db_room.dao.LocationMappingDao;
import com.zalvebex.declaree.db_room.dao.MileageRateDao;
import com.zalvebex.declaree.db_room.dao.OrganizationDao;
import com.zalvebex.declaree.db_room.dao.PaymentMethodDao;
import com.zalvebex.declaree.db_room.dao.PlaceDao;
import com.zalvebex.declaree.db_room.dao.ReportDao;
import com.zalvebex.declaree.db_room.dao.ReportHistoryDao;
import com.zalvebex.declaree.db_room.dao.ResourceDao;
import com.zalvebex.declaree.db_room.dao.ResourceMappingDao;
import com.zalvebex.declaree.db_room.dao.SettingDao;
import com.zalvebex.declaree.db_room.dao.SettingLocalDao;
import com.zalvebex.declaree.db_room.dao.SettingsModuleDao;
import com.zalvebex.declaree.db_room.dao.TagLevelDao;
import com.zalvebex.declaree.db_room.dao.TagsDao;
import com.zalvebex.declaree.db_room.dao.TimeSheetRowDao;
import com.zalvebex.declaree.db_room.dao.TimesheetEntryDao;
import com.zalvebex.declaree.db_room.dao.UserDao;
import com.zalvebex.declaree.db_room.dao.UserMappingUserDao;
import com.zalvebex.declaree.db_room.dao.UserOrgMappingDao;
import com.zalvebex.declaree.db_room.dao.ValuesTableDao;
import com.zalvebex.declaree.db_room.dao.VatDao;
import com.zalvebex.declaree.db_room.dao.VatsMappingCategoryDao;
import com.zalvebex.declaree.db_room.dao.ViolationDao;
import com.zalvebex.declaree.db_room.dao.ViolationMappingDao;

/**
 * The app's local database. Room finds DeclareeDatabase_Impl by name and builds it; the DAO
 * getters below are the ones that class overrides.
 */
public abstract class DeclareeDatabase extends RoomDatabase {

    /**
     * File name of the SQLite database in the app's database directory. A different value makes
     * Room open or create a separate, empty file, and the records already stored would no longer
     * be found.
     */
    public static final String DATABASE_NAME = "declaree_database";

    /**
     * The one place the app builds its database. DeclareeRepo calls it once per application. The
     * app's screens and adapters read the database on the main thread, so that is allowed.
     */
    static DeclareeDatabase build(Context context) {
        // The application context is passed rather than the caller's, so an activity handed in
        // here is not kept alive by the database.
        return Room.databaseBuilder(context.getApplicationContext(), DeclareeDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public abstract JourneyDao journeyDao();

    public abstract PlaceDao placeDao();

    public abstract ResourceDao resourceDao();

    /**
     * Reads advances by report or by sync flag, writes the server id back after a post, and
     * inserts or replaces whole rows.
     */
    public abstract AdvancesDao advancesDao();

    public abstract TagsDao tagsDao();

    public abstract UserDao userDao();

    public abstract ActivityDao activityDao();

    /**
     * Returns the allowance components stored under one expense hash.
     */
    public abstract AllowanceComponentDao allowanceComponentDao();

    /**
     * Looks up and deletes allowance rows by the expense hash kept in their expense_id column.
     */
    public abstract AllowanceDao allowanceDao();

    public abstract BillVatDao billVatDao();

    public abstract BillVatMappingDao billVatMappingDao();

    public abstract CategoryDao categoryDao();

    public abstract CompensationTypeDao compensationTypeDao();

    public abstract ComponentDao componentDao();

    public abstract CustomFieldDao customFieldDao();

    public abstract CustomFieldOptionDao customFieldOptionDao();

    public abstract CustomFieldValueDao custumFieldValueDao();

    /**
     * Returns the TimesheetEntryDao under the name entryDao. Callers must use this name, because
     * Room matches the getter to its DAO by return type, not by name.
     */
    public abstract TimesheetEntryDao entryDao();

    public abstract GroupDao groupDao();

    public abstract GroupMappingDao groupMappingDao();

    public abstract HolidayDao holidayDao();

    public abstract HolidayPeriodDao holidayPeriodDao();

    public abstract LocationDao locationDao();

    public abstract LocationMappingDao locationMappingDao();

    public abstract MileageRateDao mileageRateDao();

    public abstract OrganizationDao organizationDao();

    public abstract PaymentMethodDao paymentMethodDao();

    public abstract ReportDao reportDao();

    public abstract ReportHistoryDao reportHistoryDao();

    public abstract ResourceMappingDao resourceMappingDao();

    /**
     * Gives the TimeSheetRowDao under the name rowTableDao.
     */
    public abstract TimeSheetRowDao rowTableDao();

    public abstract SettingDao settingDao();

    public abstract SettingLocalDao settingLocalDao();

    public abstract SettingsModuleDao settingsModuleDao();

    public abstract TagLevelDao tagLevelDao();

    /**
     * Gives the UserMappingUserDao under the name userMappingDao.
     */
    public abstract UserMappingUserDao userMappingDao();

    public abstract UserOrgMappingDao userOrgMappingDao();

    public abstract ValuesTableDao valuesTableDao();

    public abstract VatDao vatDao();

    public abstract VatsMappingCategoryDao vatsMappingCategoryDao();

    public abstract ViolationDao violationDao();

    public abstract ViolationMappingDao violationMappingDao();

    public abstract ExpenseDao getExpenseDao();

    public abstract CurrenciesDao getCurrenciesDao();

    /**
     * Gives the DAO for the allowance_amount table, which is read by expense hash.
     */
    public abstract AllowanceAmountDao getAllowanceAmountDao();
}
