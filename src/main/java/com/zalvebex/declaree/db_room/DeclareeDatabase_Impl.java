/*
 * Opens, builds, checks and clears the app's SQLite database through Room. createOpenHelper wraps
 * an open-helper delegate in the builder's SQLite factory. The delegate creates the tables on a
 * new file, drops and recreates them on a destructive rebuild, and compares each table with its
 * expected shape. On every open it enables foreign keys and starts change tracking before
 * registered callbacks run. createInvalidationTracker names the tables whose writes observers can
 * hear about, and clearAllTables empties those same tables in one transaction. Each DAO accessor
 * locks on this instance and passes it to the DAO it builds.
 */
package com.zalvebex.declaree.db_room;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalvebex.declaree.db_room.dao.ActivityDao;
import com.zalvebex.declaree.db_room.dao.ActivityDao_Impl;
import com.zalvebex.declaree.db_room.dao.AdvancesDao;
import com.zalvebex.declaree.db_room.dao.AdvancesDao_Impl;
import com.zalvebex.declaree.db_room.dao.AllowanceAmountDao;
import com.zalvebex.declaree.db_room.dao.AllowanceAmountDao_Impl;
import com.zalvebex.declaree.db_room.dao.AllowanceComponentDao;
import com.zalvebex.declaree.db_room.dao.AllowanceComponentDao_Impl;
import com.zalvebex.declaree.db_room.dao.AllowanceDao;
import com.zalvebex.declaree.db_room.dao.AllowanceDao_Impl;
import com.zalvebex.declaree.db_room.dao.BillVatDao;
import com.zalvebex.declaree.db_room.dao.BillVatDao_Impl;
import com.zalvebex.declaree.db_room.dao.BillVatMappingDao;
import com.zalvebex.declaree.db_room.dao.BillVatMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.CategoryDao;
import com.zalvebex.declaree.db_room.dao.CategoryDao_Impl;
import com.zalvebex.declaree.db_room.dao.CompensationTypeDao;
import com.zalvebex.declaree.db_room.dao.CompensationTypeDao_Impl;
import com.zalvebex.declaree.db_room.dao.ComponentDao;
import com.zalvebex.declaree.db_room.dao.ComponentDao_Impl;
import com.zalvebex.declaree.db_room.dao.CurrenciesDao;
import com.zalvebex.declaree.db_room.dao.CurrenciesDao_Impl;
import com.zalvebex.declaree.db_room.dao.CustomFieldDao;
import com.zalvebex.declaree.db_room.dao.CustomFieldDao_Impl;
import com.zalvebex.declaree.db_room.dao.CustomFieldOptionDao;
import com.zalvebex.declaree.db_room.dao.CustomFieldOptionDao_Impl;
import com.zalvebex.declaree.db_room.dao.CustomFieldValueDao;
import com.zalvebex.declaree.db_room.dao.CustomFieldValueDao_Impl;
import com.zalvebex.declaree.db_room.dao.ExpenseDao;
import com.zalvebex.declaree.db_room.dao.ExpenseDao_Impl;
import com.zalvebex.declaree.db_room.dao.GroupDao;
import com.zalvebex.declaree.db_room.dao.GroupDao_Impl;
import com.zalvebex.declaree.db_room.dao.GroupMappingDao;
import com.zalvebex.declaree.db_room.dao.GroupMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.HolidayDao;
import com.zalvebex.declaree.db_room.dao.HolidayDao_Impl;
import com.zalvebex.declaree.db_room.dao.HolidayPeriodDao;
import com.zalvebex.declaree.db_room.dao.HolidayPeriodDao_Impl;
import com.zalvebex.declaree.db_room.dao.JourneyDao;
import com.zalvebex.declaree.db_room.dao.JourneyDao_Impl;
import com.zalvebex.declaree.db_room.dao.LocationDao;
import com.zalvebex.declaree.db_room.dao.LocationDao_Impl;
import com.zalvebex.declaree.db_room.dao.LocationMappingDao;
import com.zalvebex.declaree.db_room.dao.LocationMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.MileageRateDao;
import com.zalvebex.declaree.db_room.dao.MileageRateDao_Impl;
import com.zalvebex.declaree.db_room.dao.OrganizationDao;
import com.zalvebex.declaree.db_room.dao.OrganizationDao_Impl;
import com.zalvebex.declaree.db_room.dao.PaymentMethodDao;
import com.zalvebex.declaree.db_room.dao.PaymentMethodDao_Impl;
import com.zalvebex.declaree.db_room.dao.PlaceDao;
import com.zalvebex.declaree.db_room.dao.PlaceDao_Impl;
import com.zalvebex.declaree.db_room.dao.ReportDao;
import com.zalvebex.declaree.db_room.dao.ReportDao_Impl;
import com.zalvebex.declaree.db_room.dao.ReportHistoryDao;
import com.zalvebex.declaree.db_room.dao.ReportHistoryDao_Impl;
import com.zalvebex.declaree.db_room.dao.ResourceDao;
import com.zalvebex.declaree.db_room.dao.ResourceDao_Impl;
import com.zalvebex.declaree.db_room.dao.ResourceMappingDao;
import com.zalvebex.declaree.db_room.dao.ResourceMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.SettingDao;
import com.zalvebex.declaree.db_room.dao.SettingDao_Impl;
import com.zalvebex.declaree.db_room.dao.SettingLocalDao;
import com.zalvebex.declaree.db_room.dao.SettingLocalDao_Impl;
import com.zalvebex.declaree.db_room.dao.SettingsModuleDao;
import com.zalvebex.declaree.db_room.dao.SettingsModuleDao_Impl;
import com.zalvebex.declaree.db_room.dao.TagLevelDao;
import com.zalvebex.declaree.db_room.dao.TagLevelDao_Impl;
import com.zalvebex.declaree.db_room.dao.TagsDao;
import com.zalvebex.declaree.db_room.dao.TagsDao_Impl;
import com.zalvebex.declaree.db_room.dao.TimeSheetRowDao;
import com.zalvebex.declaree.db_room.dao.TimeSheetRowDao_Impl;
import com.zalvebex.declaree.db_room.dao.TimesheetEntryDao;
import com.zalvebex.declaree.db_room.dao.TimesheetEntryDao_Impl;
import com.zalvebex.declaree.db_room.dao.UserDao;
import com.zalvebex.declaree.db_room.dao.UserDao_Impl;
import com.zalvebex.declaree.db_room.dao.UserMappingUserDao;
import com.zalvebex.declaree.db_room.dao.UserMappingUserDao_Impl;
import com.zalvebex.declaree.db_room.dao.UserOrgMappingDao;
import com.zalvebex.declaree.db_room.dao.UserOrgMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.ValuesTableDao;
import com.zalvebex.declaree.db_room.dao.ValuesTableDao_Impl;
import com.zalvebex.declaree.db_room.dao.VatDao;
import com.zalvebex.declaree.db_room.dao.VatDao_Impl;
import com.zalvebex.declaree.db_room.dao.VatsMappingCategoryDao;
import com.zalvebex.declaree.db_room.dao.VatsMappingCategoryDao_Impl;
import com.zalvebex.declaree.db_room.dao.ViolationDao;
import com.zalvebex.declaree.db_room.dao.ViolationDao_Impl;
import com.zalvebex.declaree.db_room.dao.ViolationMappingDao;
import com.zalvebex.declaree.db_room.dao.ViolationMappingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The Room database implementation for this app. It creates, drops and checks 46 entity tables
 * plus room_master_table. The table lists in createAllTables, dropAllTables and onValidateSchema
 * must stay in step. A table left out of dropAllTables survives a destructive migration, keeps its
 * old layout because of CREATE IF NOT EXISTS, and then fails validation. A table left out of
 * onValidateSchema is never checked.
 *
 * <p>Concrete database that hands out one DAO of each type per database instance. Each DAO is
 * created on first request, then reused by every later caller on every thread.
 */
@SuppressWarnings("unchecked")
public final class DeclareeDatabase_Impl extends DeclareeDatabase {
  /**
   * The DAO fields are volatile, so a DAO instance stored by one thread is seen fully by other
   * threads without further locking. Each field holds at most one instance of its DAO type.
   *
   * <p>Every DAO field is volatile because the accessors read it without holding the lock. Without
   * volatile, another thread could see a non-null reference before the DAO's constructor has
   * finished, and then use a half-built object. Each field only ever changes from null to one
   * instance, under the lock, and is never reset.
   */
  private volatile ActivityDao _activityDao;
  private volatile AdvancesDao _advancesDao;
  /**
   * Filled by getAllowanceAmountDao, one of three accessors whose names carry a get prefix instead
   * of following the field name.
   */
  private volatile AllowanceAmountDao _allowanceAmountDao;
  private volatile AllowanceComponentDao _allowanceComponentDao;
  private volatile AllowanceDao _allowanceDao;
  private volatile BillVatDao _billVatDao;
  private volatile BillVatMappingDao _billVatMappingDao;
  private volatile CategoryDao _categoryDao;
  private volatile CompensationTypeDao _compensationTypeDao;
  private volatile ComponentDao _componentDao;
  /**
   * Filled by getCurrenciesDao, not by an accessor named after the field.
   */
  private volatile CurrenciesDao _currenciesDao;
  private volatile CustomFieldDao _customFieldDao;
  private volatile CustomFieldOptionDao _customFieldOptionDao;
  /**
   * Filled by custumFieldValueDao. The accessor is spelled custum while this field and its type
   * are spelled custom, so a text search for one spelling misses the other.
   */
  private volatile CustomFieldValueDao _customFieldValueDao;
  /**
   * Filled by getExpenseDao, whose get prefix breaks the naming pattern most accessors follow.
   */
  private volatile ExpenseDao _expenseDao;
  private volatile GroupDao _groupDao;
  private volatile GroupMappingDao _groupMappingDao;
  private volatile HolidayDao _holidayDao;
  private volatile HolidayPeriodDao _holidayPeriodDao;
  private volatile JourneyDao _journeyDao;
  private volatile LocationDao _locationDao;
  private volatile LocationMappingDao _locationMappingDao;
  private volatile MileageRateDao _mileageRateDao;
  private volatile OrganizationDao _organizationDao;
  private volatile PaymentMethodDao _paymentMethodDao;
  private volatile PlaceDao _placeDao;
  private volatile ReportDao _reportDao;
  private volatile ReportHistoryDao _reportHistoryDao;
  private volatile ResourceDao _resourceDao;
  private volatile ResourceMappingDao _resourceMappingDao;
  private volatile SettingDao _settingDao;
  private volatile SettingLocalDao _settingLocalDao;
  private volatile SettingsModuleDao _settingsModuleDao;
  private volatile TagLevelDao _tagLevelDao;
  private volatile TagsDao _tagsDao;
  /**
   * Filled by rowTableDao, which is named after the row_table table rather than the
   * TimeSheetRowDao type.
   */
  private volatile TimeSheetRowDao _timeSheetRowDao;
  /**
   * Filled by entryDao, which is named after the entry table. This type spells Timesheet, while
   * the row DAO type spells TimeSheet.
   */
  private volatile TimesheetEntryDao _timesheetEntryDao;
  private volatile UserDao _userDao;
  /**
   * Filled by userMappingDao. The type name repeats User and the accessor name does not.
   */
  private volatile UserMappingUserDao _userMappingUserDao;
  private volatile UserOrgMappingDao _userOrgMappingDao;
  private volatile ValuesTableDao _valuesTableDao;
  private volatile VatDao _vatDao;
  private volatile VatsMappingCategoryDao _vatsMappingCategoryDao;
  private volatile ViolationDao _violationDao;
  private volatile ViolationMappingDao _violationMappingDao;

  /**
   * Called with the builder's configuration. The helper it returns is the only route by which the
   * file is opened, created, upgraded and checked. Nothing is opened here: the callback built
   * below runs later, when a readable or writable database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(37) is the schema version stored in the file. Opening a file with a lower stored
    // version triggers migrations or, when allowed, a destructive rebuild. The first string after
    // the delegate is the identity hash and must equal the value createAllTables writes into
    // room_master_table. The second is a hash accepted in its place. A stored hash matching
    // neither makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(37) {
      // Runs on a brand new file, and again after dropAllTables during a destructive rebuild. Each
      // statement uses IF NOT EXISTS, so running it over an existing table neither fails nor
      // changes that table's columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // local_id is an INTEGER PRIMARY KEY with AUTOINCREMENT. SQLite therefore hands out ids
        // larger than any ever used in this table, tracked in sqlite_sequence, and never reuses
        // one even after the newest row is deleted. Every other journey column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `journey` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `localized_departure` TEXT, `localized_arrival` TEXT, `vehicle` INTEGER, `origin_id` TEXT, `destination_id` TEXT, `report_id` INTEGER, `local_report_id` INTEGER, `departure` TEXT, `arrival` TEXT, `flight` TEXT, `sync_status` INTEGER, `transit` INTEGER, `resource` INTEGER, `duration_minutes` INTEGER, `hash` TEXT)");
        // Each resource row gets its own AUTOINCREMENT local_id. resource_id is a separate column
        // that the next statement makes unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `epoch_time` TEXT, `is_pulled` INTEGER, `resource_id` INTEGER, `resource_name` TEXT, `resource_provider_name` TEXT, `resource_width` INTEGER, `resource_height` INTEGER, `resource_size` INTEGER, `resource_hash` TEXT, `resource_content_type` TEXT, `org_id` INTEGER, `user_id` INTEGER)");
        // The unique index rejects a second row with the same non-null resource_id, but SQLite
        // lets any number of rows hold NULL there. It also gives resource_advance_mapping's
        // foreign key a unique parent column, which SQLite requires of a referenced column that is
        // not the primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_resources_resource_id` ON `resources` (`resource_id`)");
        // google_id is NOT NULL, so inserting a place without it fails with a constraint error;
        // validation expects that flag too. The key column is spelled localId here, while most
        // tables use local_id, and SQL against this table must use this spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `label` TEXT, `country` TEXT, `city` TEXT, `google_id` TEXT NOT NULL, `countryCode` TEXT, `timezone` TEXT, `latitude` TEXT, `longitude` TEXT, `whitelisted` INTEGER)");
        // local_id is declared INTEGER with a separate PRIMARY KEY clause and no AUTOINCREMENT. As
        // the sole key column it still aliases the rowid: inserting NULL assigns one more than the
        // current largest id, so deleting the top row frees its id for reuse.
        // resource_advance_mapping.advance_id refers to this column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `advances` (`local_id` INTEGER, `id` INTEGER, `amount` REAL, `value` REAL, `currency` TEXT, `rate` REAL, `date` TEXT, `user_id` INTEGER, `author_id` INTEGER, `organization_id` INTEGER, `description` TEXT, `category` INTEGER, `resource` INTEGER, `report_id` INTEGER, `flag` INTEGER, `report_local_id` INTEGER, `hash` TEXT, PRIMARY KEY(`local_id`))");
        // Keyed by organization_id with no generated default beyond the rowid alias. Inserting a
        // row whose organization_id already exists conflicts with the key, and the outcome depends
        // on the conflict strategy of the statement that inserts it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organization` (`epoch_time` TEXT, `is_pulled` INTEGER, `organization_expired` INTEGER, `organization_tags_count` INTEGER, `organization_id` INTEGER, `organization_name` TEXT, `organization_address` TEXT, `organization_zipcode` TEXT, `organization_city` TEXT, `organization_telephone` TEXT, `organization_email` TEXT, `organization_setting_id` INTEGER, `organization_disabled` INTEGER, `organization_subdomain` TEXT, `organization_domain` TEXT, `organization_custom_workflow` INTEGER, PRIMARY KEY(`organization_id`))");
        // A non-unique index, so many organizations may share one organization_setting_id while
        // lookups by that column avoid a full table scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_organization_organization_setting_id` ON `organization` (`organization_setting_id`)");
        // user_id is the only key column. Because it is a single INTEGER key it aliases the rowid,
        // so a row inserted with a NULL user_id receives a generated value instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER, `username` TEXT, `user_email` TEXT, `user_full_name` TEXT, `user_first_name` TEXT, `user_last_name` TEXT, `default_country` TEXT, `default_currency` TEXT, `user_selected_organization_id` INTEGER, `user_submit_to_id` INTEGER, `user_default_category_id` INTEGER, `user_default_payment_id` INTEGER, `user_from_location_id` INTEGER, `user_to_location_id` INTEGER, `user_default_tag1_id` INTEGER, `user_default_tag2_id` INTEGER, `user_default_tag3_id` INTEGER, `roles` TEXT, `submits_to_email` TEXT, `submits_to_username` TEXT, `submits_to_fullname` TEXT, `approves_to_email` TEXT, `approves_to_username` TEXT, `approves_to_fullname` TEXT, `tenant_id` TEXT, PRIMARY KEY(`user_id`))");
        // The first of four single-column, non-unique indices on user, one per default or location
        // reference column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_user_default_category_id` ON `user` (`user_default_category_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_user_default_payment_id` ON `user` (`user_default_payment_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_user_from_location_id` ON `user` (`user_from_location_id`)");
        // Any index added to user here must also be added to the user block in onValidateSchema.
        // Otherwise opening a file created by this code fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_user_to_location_id` ON `user` (`user_to_location_id`)");
        // categories_id is the parent column that vats_mapping_category.category_id refers to
        // through a NO ACTION foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`categories_id` INTEGER, `proof_required` INTEGER, `categories_name` TEXT, `categories_enable` INTEGER, `resource_required` INTEGER, `vat_fixed` INTEGER, `types_string` TEXT, `categories_explanation` TEXT, `org_id` INTEGER, PRIMARY KEY(`categories_id`))");
        // Of all setting columns, only setting_time_period is NOT NULL. An insert that leaves it
        // NULL fails, while every other setting may be stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`setting_id` INTEGER, `epoch_time` TEXT, `is_pulled` INTEGER, `setting_default_mileage_rate` REAL, `setting_default_mileage_unit` REAL, `setting_external_workflow` INTEGER, `setting_currency` TEXT, `setting_resource_required` INTEGER, `setting_description_required` INTEGER, `setting_category_enable` INTEGER, `setting_category_required` INTEGER, `setting_tag_enable` INTEGER, `setting_tag_required` INTEGER, `setting_one_manager_per_report` INTEGER, `setting_one_tag_per_report` INTEGER, `setting_payment_method_enable` INTEGER, `setting_payment_method_required` INTEGER, `setting_app_input_vat` INTEGER, `setting_pdf_one_per_page` INTEGER, `setting_mileage_enable` INTEGER, `setting_mileage_distance_fixed` INTEGER, `setting_milleage_shortest` INTEGER, `setting_legacy_mode` INTEGER, `setting_manger_fixed` INTEGER, `setting_compensation_enable` INTEGER, `setting_track_billable` INTEGER, `setting_billable_label` TEXT, `setting_signature_required` INTEGER, `setting_currency_fixed` INTEGER, `setting_time_enabled` INTEGER, `setting_time_period` INTEGER NOT NULL, `tag_level_check_per_report` INTEGER, `country_enabled` INTEGER, `passcode_required` INTEGER, `country_required` INTEGER, `smart_report_enabled` INTEGER, `user_advances_enabled` INTEGER, `advance_resource_required` INTEGER, `advance_currency_enabled` INTEGER, `available_countries` TEXT, `trip_default_name` TEXT, `report_default_name` TEXT, `default_region` TEXT, `carbon_copy_field_enabled` INTEGER, `setting_time_start_of_week` INTEGER, PRIMARY KEY(`setting_id`))");
        // AUTOINCREMENT key: local ids keep rising after deletes. The recent and location_order
        // columns are plain nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `location_id` INTEGER, `location_query` TEXT, `location_place_type` INTEGER, `location_place_id` TEXT, `location_city` TEXT, `location_country` TEXT, `location_address` TEXT, `timezone` TEXT, `location_address_number` TEXT, `location_order` INTEGER, `location_latitude` TEXT, `location_longitude` TEXT, `recent` INTEGER)");
        // The key column is payment_method__id, with two underscores. SQL written against this
        // table has to match that spelling exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`epoch_time` TEXT, `is_pulled` INTEGER, `payment_method__id` INTEGER, `category_expenditure_cash` INTEGER, `category_expenditure_private` INTEGER, `payment_method_name` TEXT, `payment_method_enable` INTEGER, `payment_method_code` TEXT, `payment_method_type` INTEGER, `org_id` INTEGER, `users` TEXT, PRIMARY KEY(`payment_method__id`))");
        // Keyed by server_id rather than a generated local id, so rows are identified by the value
        // supplied for server_id. Only a NULL server_id makes SQLite assign one from the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`server_id` INTEGER, `org_id` INTEGER, `name` TEXT, `enabled` INTEGER, `COMMENTS_ENABLED` INTEGER, `COMMENTS_REQUIRED` INTEGER, `HOLIDAYS_ALLOWED` INTEGER, `DEFAULT1` INTEGER, `FUTURE_DAYS` INTEGER, `MAXIMUM` INTEGER, `days` TEXT, PRIMARY KEY(`server_id`))");
        // The primary key is the TEXT column expense_id, declared NOT NULL. A TEXT key does not
        // alias the rowid, so SQLite generates nothing for it and each insert must supply the
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allowances` (`id` INTEGER, `compensation_type_id` INTEGER, `region_id` INTEGER, `expense_id` TEXT NOT NULL, `stay_to` TEXT, `stay_from` TEXT, `currency` TEXT, PRIMARY KEY(`expense_id`))");
        // The AUTOINCREMENT key _id is the last column, not the first. Column order does not
        // matter to validation, which keys columns by name. id here is an ordinary nullable
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allowance_component` (`id` INTEGER, `editable` INTEGER, `value` REAL, `expense_hash` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // AUTOINCREMENT local_id plus a separate bill_vats_id; only local_id is constrained, so
        // duplicate bill_vats_id values are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_vats` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `epoch_time` TEXT, `is_pulled` INTEGER, `bill_vats_id` INTEGER, `bill_vats_amount` REAL, `bill_vats_value` REAL, `bill_vats_base_amount` REAL, `bill_vats_base_value` REAL, `bill_vats_vat_id` INTEGER, `organization_id` INTEGER)");
        // Holds bill_vat_id and expense_id pairs under its own AUTOINCREMENT key. No foreign key
        // is declared, so SQLite checks neither value against another table, and the same pair may
        // be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_vat_mapping` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `bill_vat_id` INTEGER, `expense_id` INTEGER)");
        // One index per id column, so lookups from either side of a pair avoid a full scan;
        // validation expects both names.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_vat_mapping_bill_vat_id` ON `bill_vat_mapping` (`bill_vat_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_vat_mapping_expense_id` ON `bill_vat_mapping` (`expense_id`)");
        // Keyed by compensation_types_id; every other column, including the many enable, required
        // and fixed flags, accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compensation_type` (`epoch_time` TEXT, `is_pulled` INTEGER, `compensation_types_id` INTEGER, `compensation_types_name` TEXT, `compensation_types_min` INTEGER, `compensation_types_max` INTEGER, `compensation_types_step` REAL, `compensation_types_enable` INTEGER, `compensation_types_unit` INTEGER, `compensation_types_rate` REAL, `compensation_types_rate_fixed` INTEGER, `compensation_types_vat_fixed` INTEGER, `compensation_types_number_fixed` INTEGER, `compensation_types_category_enable` INTEGER, `compensation_types_category_required` INTEGER, `compensation_types_category_fixed` INTEGER, `compensation_types_tag_enable` INTEGER, `compensation_types_tag_required` INTEGER, `compensation_types_tag_fixed` INTEGER, `compensation_types_files_enabled` INTEGER, `compensation_types_files_required` INTEGER, `compensation_types_description_enable` INTEGER, `compensation_types_description_required` INTEGER, `compensation_types_tag_id` INTEGER, `organization_id` INTEGER, `currency` TEXT, `country` TEXT, `template_id` INTEGER, `country_fixed` INTEGER, `compensation_types_tag2_id` INTEGER, `compensation_types_vat_id` INTEGER, `type` INTEGER, `compensation_types_category_id` INTEGER, PRIMARY KEY(`compensation_types_id`))");
        // Composite key (expense_id, id), both NOT NULL. The same id may appear under many
        // expense_id values, but each pair only once. For example, ('a', 3) and ('b', 3) can
        // coexist, while a second ('a', 3) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `components` (`selected` INTEGER, `expense_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `applied_by_default` INTEGER, `never_apply` INTEGER, `per_hour` INTEGER, `percentage` INTEGER, `primary_comp` INTEGER, `target_rate` INTEGER, `travel_days_only` INTEGER, `trip_duration_gt` INTEGER, `trip_duration_lt` INTEGER, `last_Day_Duration_Gt` INTEGER, `last_Day_Duration_Lt` INTEGER, `stay_Time_Gt` TEXT, `stay_Time_Lt` TEXT, `stay_duration_gt` INTEGER, `stay_duration_lt` INTEGER, `arrival_Time_Gt` TEXT, `arrival_Time_Lt` TEXT, `departure_Time_Gt` TEXT, `departure_Time_Lt` TEXT, `nonTravelDays` INTEGER, `type` INTEGER, `value_comp` TEXT, PRIMARY KEY(`expense_id`, `id`))");
        // Keyed by server_id; parent_id and parent_option_id are plain integers with no foreign
        // key behind them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_field` (`server_id` INTEGER, `org_id` INTEGER, `name` TEXT, `type` INTEGER, `placeholder` TEXT, `required` INTEGER, `user_editable` INTEGER, `default_value` TEXT, `default_option` INTEGER, `regex` TEXT, `ordering` TEXT, `kind` INTEGER, `parent_id` INTEGER, `enabled` INTEGER, `key` TEXT, `parent_option_id` INTEGER, `category_id` INTEGER, PRIMARY KEY(`server_id`))");
        // Rows get an AUTOINCREMENT local_id. row_id_local and row_id_server are plain columns,
        // not foreign keys, so SQLite does not check them against row_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entry` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `row_id_server` INTEGER, `date` TEXT, `description` TEXT, `row_id_local` INTEGER, `server_id` INTEGER, `SyncStatus` INTEGER, `hash` TEXT, `seconds` INTEGER)");
        // Keyed by server_id; field_id is an unchecked integer column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_field_options` (`server_id` INTEGER, `field_id` INTEGER, `value` TEXT, `parent_option_id` INTEGER, `enabled` INTEGER, `name` TEXT, PRIMARY KEY(`server_id`))");
        // The table name is spelled custum_field_value. Drop, clear, validation and the tracker
        // all use the same spelling, so a rename must be made in every one of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custum_field_value` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` INTEGER, `User_id` INTEGER, `expense_id_server` INTEGER, `expense_id_local` INTEGER, `field_id` INTEGER, `option_id` INTEGER, `report_id_server` INTEGER, `report_id_local` INTEGER, `advance_id_server` INTEGER, `advance_id_local` INTEGER, `value` TEXT)");
        // local_id is the parent column that resource_mapping.expense_id points to with ON DELETE
        // CASCADE. While foreign keys are on, deleting an expense row also removes its
        // resource_mapping rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expense` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `epoch_time` TEXT, `is_pulled` INTEGER, `is_deleted` INTEGER, `user_id` INTEGER, `organization_id` INTEGER, `path` TEXT, `exported` INTEGER, `expense_id` INTEGER, `expense_type` INTEGER, `expense_hash` TEXT, `expense_date` TEXT, `creation_date` TEXT, `modified_date` TEXT, `description` TEXT, `amount` REAL, `value` REAL, `currency` TEXT, `distance` REAL, `roundTrip` INTEGER, `unit` REAL, `number` REAL, `charge` REAL, `tag1_id` INTEGER, `tag2_id` INTEGER, `tag3_id` INTEGER, `status` INTEGER, `report_id` INTEGER, `local_report_id` INTEGER, `paymentMethod_id` INTEGER, `category_id` INTEGER, `reimbursable` INTEGER, `billable` INTEGER, `project_id` INTEGER, `compensation_id` INTEGER, `mileage_rate_id` INTEGER, `expense_comment` TEXT, `expense_country` TEXT, `original_distance` REAL, `allowance_id` INTEGER, `expenditure` INTEGER, `parent_id` INTEGER, `credit_card_transaction` INTEGER, `stay_from` TEXT, `stay_to` TEXT)");
        // Ten single-column, non-unique indices on expense follow. Validation lists the same ten
        // by name, so adding or renaming one here means changing the expense block there too.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_user_id` ON `expense` (`user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_tag1_id` ON `expense` (`tag1_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_tag2_id` ON `expense` (`tag2_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_tag3_id` ON `expense` (`tag3_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_local_report_id` ON `expense` (`local_report_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_paymentMethod_id` ON `expense` (`paymentMethod_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_category_id` ON `expense` (`category_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_project_id` ON `expense` (`project_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_compensation_id` ON `expense` (`compensation_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_expense_mileage_rate_id` ON `expense` (`mileage_rate_id`)");
        // Keyed by groups_id; the table name is backtick-quoted here like every other identifier.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`epoch_time` TEXT, `is_pulled` INTEGER, `groups_id` INTEGER, `groups_name` TEXT, PRIMARY KEY(`groups_id`))");
        // Carries group_id plus nullable id columns of several kinds under an AUTOINCREMENT key.
        // Each column except local_id and custom_field_option_id gets its own index below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_mapping` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `group_id` INTEGER, `category_id` INTEGER, `compensation_id` INTEGER, `mileage_rate_id` INTEGER, `switch_target_id` INTEGER, `tag_id` INTEGER, `user_id` INTEGER, `organization_id` INTEGER, `custom_field_option_id` INTEGER, `settings_module` INTEGER, `activity_id` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_group_id` ON `group_mapping` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_category_id` ON `group_mapping` (`category_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_compensation_id` ON `group_mapping` (`compensation_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_mileage_rate_id` ON `group_mapping` (`mileage_rate_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_switch_target_id` ON `group_mapping` (`switch_target_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_tag_id` ON `group_mapping` (`tag_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_user_id` ON `group_mapping` (`user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_organization_id` ON `group_mapping` (`organization_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_settings_module` ON `group_mapping` (`settings_module`)");
        // Last of the ten group_mapping indices; validation expects exactly this set of names and
        // columns.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mapping_activity_id` ON `group_mapping` (`activity_id`)");
        // Keyed by id; org_id and name are unconstrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday` (`id` INTEGER, `enabled` INTEGER, `org_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // holiday_id has no foreign key to holiday, so SQLite does not check it. The start and end
        // columns are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday_period` (`id` INTEGER, `start` TEXT, `end` TEXT, `year` INTEGER, `holiday_id` INTEGER, PRIMARY KEY(`id`))");
        // Composite key (location_id, expense_id), both NOT NULL, so each pairing is stored once,
        // and an insert missing either value fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_mapping` (`location_id` INTEGER NOT NULL, `expense_id` INTEGER NOT NULL, PRIMARY KEY(`location_id`, `expense_id`))");
        // Keyed by mileage_rate_id; rate, unit and untaxed amounts are REAL and may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mileage_rate` (`epoch_time` TEXT, `is_pulled` INTEGER, `mileage_rate_id` INTEGER, `mileage_rate_name` TEXT, `mileage_rate_unit` REAL, `mileage_rate_rate` REAL, `mileage_rate_untaxed` REAL, `mileage_rate_category_id` INTEGER, `mileage_rate_enable` INTEGER, `mileage_rate_currency` TEXT, `organization_id` INTEGER, PRIMARY KEY(`mileage_rate_id`))");
        // Non-unique index on mileage_rate_category_id, so many rates may share one category.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mileage_rate_mileage_rate_category_id` ON `mileage_rate` (`mileage_rate_category_id`)");
        // epoch_time is INTEGER here, while every other table that has it declares TEXT; the
        // report block in validation expects INTEGER. The AUTOINCREMENT key local_id is the fifth
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report` (`epoch_time` INTEGER, `is_pulled` INTEGER, `is_deleted` INTEGER, `organization_id` INTEGER, `local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `report_tag_1_id` INTEGER, `report_tag_2_id` INTEGER, `report_tag_3_id` INTEGER, `report_value` REAL, `report_vat` REAL, `report_bill_count` INTEGER, `report_reimbursable_value` REAL, `report_id` INTEGER, `report_hash` TEXT, `report_name` TEXT, `report_user_id` INTEGER, `report_creation_date` TEXT, `report_modified_date` TEXT, `report_submission_date` TEXT, `report_approver_id` INTEGER, `report_history_item` INTEGER, `payment_method_id` INTEGER, `report_billable_value` REAL, `report_state` INTEGER, `report_total` INTEGER, `report_type` TEXT, `timesheet_period` INTEGER)");
        // Two non-unique indices on report, by report_user_id and by report_approver_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_report_report_user_id` ON `report` (`report_user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_report_report_approver_id` ON `report` (`report_approver_id`)");
        // Keyed by server_id; actor, subject and action are plain integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_history` (`server_id` INTEGER, `actor` INTEGER, `subject` INTEGER, `action` INTEGER, `report_id` INTEGER, `date` TEXT, `custom1` TEXT, `custom2` TEXT, `custom3` TEXT, `transkey` TEXT, `source` INTEGER, PRIMARY KEY(`server_id`))");
        // Composite key (resource_id, advance_id). Both foreign keys use NO ACTION, so while
        // foreign keys are on, deleting or rekeying a referenced resources or advances row fails
        // instead of cascading. The check runs at statement end, or at commit when checks are
        // deferred. resource_id refers to resources.resource_id, not resources.local_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resource_advance_mapping` (`resource_id` INTEGER NOT NULL, `advance_id` INTEGER NOT NULL, PRIMARY KEY(`resource_id`, `advance_id`), FOREIGN KEY(`resource_id`) REFERENCES `resources`(`resource_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`advance_id`) REFERENCES `advances`(`local_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // SQLite searches child rows by these columns whenever a parent row is deleted or rekeyed,
        // and each foreign key column here has its own index for that search.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_resource_advance_mapping_resource_id` ON `resource_advance_mapping` (`resource_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_resource_advance_mapping_advance_id` ON `resource_advance_mapping` (`advance_id`)");
        // Both foreign keys CASCADE: deleting a resources or expense row deletes the matching
        // mapping rows, and changing a parent's local_id rewrites the child value. For example,
        // deleting expense local_id 7 removes each resource_mapping row whose expense_id is 7.
        // Unlike resource_advance_mapping, resource_id here refers to resources.local_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resource_mapping` (`resource_id` INTEGER NOT NULL, `expense_id` INTEGER NOT NULL, PRIMARY KEY(`resource_id`, `expense_id`), FOREIGN KEY(`resource_id`) REFERENCES `resources`(`local_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`expense_id`) REFERENCES `expense`(`local_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // AUTOINCREMENT key plus a separate server_id; the next statement indexes server_id
        // without making it unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `row_table` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` INTEGER, `activity_id` INTEGER, `tag1_id` INTEGER, `tag2_id` INTEGER, `report_local_id` INTEGER, `report_server_id` INTEGER, `SyncStatus` INTEGER, `hash` TEXT, `total` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_row_table_server_id` ON `row_table` (`server_id`)");
        // The currency column is spelled currecny. SQL and validation use that spelling, so it
        // must be kept as is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_local` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `organization_id` INTEGER, `default_category_id` INTEGER, `default_payment_id` INTEGER, `default_tag1_id` INTEGER, `default_tag2_id` INTEGER, `default_tag3_id` INTEGER, `currecny` TEXT)");
        // Keyed by id; module_id, key, name and org_id are unconstrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings_module` (`id` INTEGER, `module_id` INTEGER, `key` TEXT, `name` TEXT, `org_id` INTEGER, PRIMARY KEY(`id`))");
        // id is both the primary key and the only column of this unique index. Validation expects
        // the index by name, so it cannot be removed from one side alone.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_module_id` ON `settings_module` (`id`)");
        // organization_id is the only NOT NULL column on tags; a tag inserted without it fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`epoch_time` TEXT, `is_pulled` INTEGER, `tags_id` INTEGER, `tags_name` TEXT, `tags_enable` INTEGER, `tags_index` INTEGER, `tags_has_children` INTEGER, `tags_explanation` TEXT, `tags_types` TEXT, `proof_required` INTEGER, `tags_parent_id` INTEGER, `tags_manger_id` INTEGER, `recent_tag` INTEGER, `organization_id` INTEGER NOT NULL, PRIMARY KEY(`tags_id`))");
        // Non-unique index on tags_manger_id, spelled as declared.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tags_tags_manger_id` ON `tags` (`tags_manger_id`)");
        // tags_level_index is NOT NULL; the other tag_level columns, including the key, accept
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_level` (`tags_level_id` INTEGER, `required` INTEGER, `tags_level_name` TEXT, `tags_level_index` INTEGER NOT NULL, `organization_id` INTEGER, PRIMARY KEY(`tags_level_id`))");
        // Composite key (user_id, user_map_id), both NOT NULL; a repeated pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_mapping` (`user_id` INTEGER NOT NULL, `user_map_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `user_map_id`))");
        // Composite key with m_org_id first and m_user_id second; validation records the same
        // positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_org_mapping` (`m_org_id` INTEGER NOT NULL, `m_user_id` INTEGER NOT NULL, PRIMARY KEY(`m_org_id`, `m_user_id`))");
        // Keyed by id; expense_id here is TEXT, and no column has a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `values_table` (`id` INTEGER, `allowance_id` INTEGER, `component_id` INTEGER, `expense_id` TEXT, `value` REAL, PRIMARY KEY(`id`))");
        // vats_id is the key and the parent column for vats_mapping_category.vat_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vats` (`vats_name` TEXT, `vats_country` TEXT, `vats_id` INTEGER, `vats_enable` INTEGER, `vats_percentage` REAL, `organization_id` INTEGER, `user_id` INTEGER, PRIMARY KEY(`vats_id`))");
        // Composite key (vat_id, category_id), with NO ACTION foreign keys to vats.vats_id and
        // categories.categories_id. While foreign keys are on, a pair naming a missing vat or
        // category is rejected, and a referenced vat or category cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vats_mapping_category` (`vat_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`vat_id`, `category_id`), FOREIGN KEY(`vat_id`) REFERENCES `vats`(`vats_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`category_id`) REFERENCES `categories`(`categories_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Keyed by violation_id; violation_type and violation_description may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `violation` (`epoch_time` TEXT, `is_pulled` INTEGER, `violation_id` INTEGER, `violation_type` INTEGER, `violation_description` TEXT, PRIMARY KEY(`violation_id`))");
        // violation_id is both the key and the column of this unique index, which validation
        // expects by name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_violation_violation_id` ON `violation` (`violation_id`)");
        // AUTOINCREMENT key local_id; violation_id, expense_id and report_id are unchecked
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `violation_mapping` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `violation_id` INTEGER, `expense_id` INTEGER, `report_id` INTEGER)");
        // A non-unique index on local_id, alongside the key on the same column; validation lists
        // all three violation_mapping indices.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_violation_mapping_local_id` ON `violation_mapping` (`local_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_violation_mapping_expense_id` ON `violation_mapping` (`expense_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_violation_mapping_report_id` ON `violation_mapping` (`report_id`)");
        // The currencies_json column is TEXT; nothing in this class reads or parses it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `org_id` INTEGER, `user_id` INTEGER, `currencies_json` TEXT)");
        // id is declared INTEGER PRIMARY KEY AUTOINCREMENT inline, so ids keep rising after
        // deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allowance_amount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `expense_id` INTEGER, `expense_hash` TEXT, `base_allowance` REAL)");
        // Room's bookkeeping table is created unquoted and outside the entity list. It is absent
        // from the drop list, the tracker and clearAllTables, so its row survives a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, however many times this runs.
        // The hash stored here is compared on later opens with the identity hash given to
        // RoomOpenHelper, so the two literals must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '439b44fdc76548d071adcac03fcf4e49')");
      }

      // Used on a destructive rebuild: the open helper drops every listed table, then calls
      // createAllTables to build them empty. room_master_table is not dropped here;
      // createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop run on a file where that table was never created, so a partial
        // schema is still cleared.
        _db.execSQL("DROP TABLE IF EXISTS `journey`");
        _db.execSQL("DROP TABLE IF EXISTS `resources`");
        _db.execSQL("DROP TABLE IF EXISTS `place`");
        _db.execSQL("DROP TABLE IF EXISTS `advances`");
        _db.execSQL("DROP TABLE IF EXISTS `organization`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `setting`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_method`");
        _db.execSQL("DROP TABLE IF EXISTS `activity`");
        _db.execSQL("DROP TABLE IF EXISTS `allowances`");
        _db.execSQL("DROP TABLE IF EXISTS `allowance_component`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_vats`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_vat_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `compensation_type`");
        _db.execSQL("DROP TABLE IF EXISTS `components`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_field`");
        _db.execSQL("DROP TABLE IF EXISTS `entry`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_field_options`");
        _db.execSQL("DROP TABLE IF EXISTS `custum_field_value`");
        _db.execSQL("DROP TABLE IF EXISTS `expense`");
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `group_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `holiday`");
        _db.execSQL("DROP TABLE IF EXISTS `holiday_period`");
        _db.execSQL("DROP TABLE IF EXISTS `location_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `mileage_rate`");
        _db.execSQL("DROP TABLE IF EXISTS `report`");
        _db.execSQL("DROP TABLE IF EXISTS `report_history`");
        _db.execSQL("DROP TABLE IF EXISTS `resource_advance_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `resource_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `row_table`");
        _db.execSQL("DROP TABLE IF EXISTS `setting_local`");
        _db.execSQL("DROP TABLE IF EXISTS `settings_module`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_level`");
        _db.execSQL("DROP TABLE IF EXISTS `user_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `user_org_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `values_table`");
        _db.execSQL("DROP TABLE IF EXISTS `vats`");
        _db.execSQL("DROP TABLE IF EXISTS `vats_mapping_category`");
        _db.execSQL("DROP TABLE IF EXISTS `violation`");
        _db.execSQL("DROP TABLE IF EXISTS `violation_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `currencies`");
        _db.execSQL("DROP TABLE IF EXISTS `allowance_amount`");
        // mCallbacks may be null when no callback was registered, and the check skips the loop
        // then.
        if (mCallbacks != null) {
          // The size is read once before the loop. Each registered callback's
          // onDestructiveMigration runs after every table is gone, so callbacks see an empty
          // schema.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, when the file is first created. It only forwards to
      // registered callbacks, so any rows a new database must start with would have to come from
      // one of them.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables; with no callbacks, creation adds no rows beyond
        // room_master_table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or upgrade has finished. The order is: keep the
      // connection, enable foreign keys, start tracking, then run callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so RoomDatabase sees an open database (isOpen checks this field) before
        // tracking setup and callbacks run.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so it must be turned
        // on at every open. Without it, the CASCADE actions on resource_mapping and the NO ACTION
        // checks on resource_advance_mapping and vats_mapping_category do nothing.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, so observers of the tables listed
        // in createInvalidationTracker hear about later writes.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so their onOpen sees foreign keys enabled and tracking in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Runs before migrations start, when an older file is upgraded.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers found in the file before migrations touch tables. This
        // schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after a successful upgrade and validation; left empty because this schema has nothing
      // to rebuild afterwards.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations, and at open for a file without room_master_table. Tables are
      // checked one by one in declaration order, and the method returns at the first mismatch, so
      // a report names only one table even when several differ. room_master_table is not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of journey: every column nullable, local_id at key position 1 and the
        // others at 0, no foreign keys or indices. Column arguments are name, declared type,
        // not-null flag, primary key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsJourney = new HashMap<String, TableInfo.Column>(17);
        // notNull is false even though local_id is the key. SQLite reports an INTEGER PRIMARY KEY
        // as nullable unless NOT NULL is written, so expecting true would fail against the table
        // created above.
        _columnsJourney.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("localized_departure", new TableInfo.Column("localized_departure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("localized_arrival", new TableInfo.Column("localized_arrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("vehicle", new TableInfo.Column("vehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("origin_id", new TableInfo.Column("origin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("destination_id", new TableInfo.Column("destination_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("report_id", new TableInfo.Column("report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("local_report_id", new TableInfo.Column("local_report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("departure", new TableInfo.Column("departure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("arrival", new TableInfo.Column("arrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("flight", new TableInfo.Column("flight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("transit", new TableInfo.Column("transit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("resource", new TableInfo.Column("resource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("duration_minutes", new TableInfo.Column("duration_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices. An index added
        // to journey in createAllTables but not listed here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourney = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourney = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourney = new TableInfo("journey", _columnsJourney, _foreignKeysJourney, _indicesJourney);
        final TableInfo _existingJourney = TableInfo.read(_db, "journey");
        // TableInfo equality covers the table name, columns, foreign keys and indices, so a
        // difference in any of them fails the check.
        if (! _infoJourney.equals(_existingJourney)) {
          // The message sets the expected and found descriptions side by side; RoomOpenHelper
          // turns a false result into an exception carrying this text, so the database cannot be
          // used.
          return new RoomOpenHelper.ValidationResult(false, "journey(com.zalvebex.declaree.pojo.Journey).\n"
                  + " Expected:\n" + _infoJourney + "\n"
                  + " Found:\n" + _existingJourney);
        }
        // Expected shape of resources: local_id at key position 1, every column nullable, and one
        // unique index on resource_id. Two other tables point at resources, but only a table's own
        // outgoing keys are listed, so its foreign key set is empty.
        final HashMap<String, TableInfo.Column> _columnsResources = new HashMap<String, TableInfo.Column>(13);
        _columnsResources.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_name", new TableInfo.Column("resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_provider_name", new TableInfo.Column("resource_provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_width", new TableInfo.Column("resource_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_height", new TableInfo.Column("resource_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_size", new TableInfo.Column("resource_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_hash", new TableInfo.Column("resource_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("resource_content_type", new TableInfo.Column("resource_content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResources = new HashSet<TableInfo.Index>(1);
        // true marks the index unique. A live index on resource_id built without UNIQUE would not
        // match, and the open fails.
        _indicesResources.add(new TableInfo.Index("index_resources_resource_id", true, Arrays.asList("resource_id")));
        final TableInfo _infoResources = new TableInfo("resources", _columnsResources, _foreignKeysResources, _indicesResources);
        final TableInfo _existingResources = TableInfo.read(_db, "resources");
        if (! _infoResources.equals(_existingResources)) {
          // A mismatch in resources stops validation before place or any later table is looked at.
          return new RoomOpenHelper.ValidationResult(false, "resources(com.zalvebex.declaree.pojo.Resources).\n"
                  + " Expected:\n" + _infoResources + "\n"
                  + " Found:\n" + _existingResources);
        }
        // Expected shape of place: localId at key position 1 and google_id as the single not-null
        // column; no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(11);
        _columnsPlace.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Must stay true to match NOT NULL in the CREATE statement. A table whose google_id allows
        // NULL is rejected here.
        _columnsPlace.put("google_id", new TableInfo.Column("google_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("whitelisted", new TableInfo.Column("whitelisted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(_db, "place");
        if (! _infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "place(com.zalvebex.declaree.db_room.entity.Places).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // Expected shape of advances: local_id at key position 1, every column nullable, no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsAdvances = new HashMap<String, TableInfo.Column>(17);
        // TableInfo does not record AUTOINCREMENT, so a key declared with or without it looks the
        // same to this check.
        _columnsAdvances.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("author_id", new TableInfo.Column("author_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("resource", new TableInfo.Column("resource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("report_id", new TableInfo.Column("report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("report_local_id", new TableInfo.Column("report_local_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvances.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvances = new TableInfo("advances", _columnsAdvances, _foreignKeysAdvances, _indicesAdvances);
        final TableInfo _existingAdvances = TableInfo.read(_db, "advances");
        if (! _infoAdvances.equals(_existingAdvances)) {
          return new RoomOpenHelper.ValidationResult(false, "advances(com.zalvebex.declaree.pojo.Advances).\n"
                  + " Expected:\n" + _infoAdvances + "\n"
                  + " Found:\n" + _existingAdvances);
        }
        // Expected shape of organization: organization_id is the key although it is the fifth
        // column. Key position is compared, and the column map is keyed by name, so column order
        // is not.
        final HashMap<String, TableInfo.Column> _columnsOrganization = new HashMap<String, TableInfo.Column>(16);
        _columnsOrganization.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_expired", new TableInfo.Column("organization_expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_tags_count", new TableInfo.Column("organization_tags_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_name", new TableInfo.Column("organization_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_address", new TableInfo.Column("organization_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_zipcode", new TableInfo.Column("organization_zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_city", new TableInfo.Column("organization_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_telephone", new TableInfo.Column("organization_telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_email", new TableInfo.Column("organization_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_setting_id", new TableInfo.Column("organization_setting_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_disabled", new TableInfo.Column("organization_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_subdomain", new TableInfo.Column("organization_subdomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_domain", new TableInfo.Column("organization_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organization_custom_workflow", new TableInfo.Column("organization_custom_workflow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganization = new HashSet<TableInfo.Index>(1);
        // false matches the plain CREATE INDEX used for organization_setting_id; a unique index
        // there would fail.
        _indicesOrganization.add(new TableInfo.Index("index_organization_organization_setting_id", false, Arrays.asList("organization_setting_id")));
        final TableInfo _infoOrganization = new TableInfo("organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
        final TableInfo _existingOrganization = TableInfo.read(_db, "organization");
        if (! _infoOrganization.equals(_existingOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "organization(com.zalvebex.declaree.pojo.Organization).\n"
                  + " Expected:\n" + _infoOrganization + "\n"
                  + " Found:\n" + _existingOrganization);
        }
        // Expected shape of user: user_id as key, all columns nullable, and four non-unique
        // single-column indices whose names match those created for user.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(25);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_full_name", new TableInfo.Column("user_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_first_name", new TableInfo.Column("user_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_last_name", new TableInfo.Column("user_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("default_country", new TableInfo.Column("default_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("default_currency", new TableInfo.Column("default_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_selected_organization_id", new TableInfo.Column("user_selected_organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_submit_to_id", new TableInfo.Column("user_submit_to_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_default_category_id", new TableInfo.Column("user_default_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_default_payment_id", new TableInfo.Column("user_default_payment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_from_location_id", new TableInfo.Column("user_from_location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_to_location_id", new TableInfo.Column("user_to_location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_default_tag1_id", new TableInfo.Column("user_default_tag1_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_default_tag2_id", new TableInfo.Column("user_default_tag2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_default_tag3_id", new TableInfo.Column("user_default_tag3_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("submits_to_email", new TableInfo.Column("submits_to_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("submits_to_username", new TableInfo.Column("submits_to_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("submits_to_fullname", new TableInfo.Column("submits_to_fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("approves_to_email", new TableInfo.Column("approves_to_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("approves_to_username", new TableInfo.Column("approves_to_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("approves_to_fullname", new TableInfo.Column("approves_to_fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(4);
        // The index names carry the table and column, as in createAllTables; renaming either side
        // alone breaks the match.
        _indicesUser.add(new TableInfo.Index("index_user_user_default_category_id", false, Arrays.asList("user_default_category_id")));
        _indicesUser.add(new TableInfo.Index("index_user_user_default_payment_id", false, Arrays.asList("user_default_payment_id")));
        _indicesUser.add(new TableInfo.Index("index_user_user_from_location_id", false, Arrays.asList("user_from_location_id")));
        _indicesUser.add(new TableInfo.Index("index_user_user_to_location_id", false, Arrays.asList("user_to_location_id")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.zalvebex.declaree.pojo.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Expected shape of categories: categories_id at key position 1, no other constraint. Its
        // role as parent of vats_mapping_category is checked in that table's block.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(9);
        _columnsCategories.put("categories_id", new TableInfo.Column("categories_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("proof_required", new TableInfo.Column("proof_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("categories_name", new TableInfo.Column("categories_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("categories_enable", new TableInfo.Column("categories_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("resource_required", new TableInfo.Column("resource_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("vat_fixed", new TableInfo.Column("vat_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("types_string", new TableInfo.Column("types_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("categories_explanation", new TableInfo.Column("categories_explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (! _infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(com.zalvebex.declaree.pojo.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Expected shape of setting: setting_id at key position 1; one column,
        // setting_time_period, carries the not-null flag, and the rest may hold NULL.
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(45);
        _columnsSetting.put("setting_id", new TableInfo.Column("setting_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_default_mileage_rate", new TableInfo.Column("setting_default_mileage_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_default_mileage_unit", new TableInfo.Column("setting_default_mileage_unit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_external_workflow", new TableInfo.Column("setting_external_workflow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_currency", new TableInfo.Column("setting_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_resource_required", new TableInfo.Column("setting_resource_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_description_required", new TableInfo.Column("setting_description_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_category_enable", new TableInfo.Column("setting_category_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_category_required", new TableInfo.Column("setting_category_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_tag_enable", new TableInfo.Column("setting_tag_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_tag_required", new TableInfo.Column("setting_tag_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_one_manager_per_report", new TableInfo.Column("setting_one_manager_per_report", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_one_tag_per_report", new TableInfo.Column("setting_one_tag_per_report", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_payment_method_enable", new TableInfo.Column("setting_payment_method_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_payment_method_required", new TableInfo.Column("setting_payment_method_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_app_input_vat", new TableInfo.Column("setting_app_input_vat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_pdf_one_per_page", new TableInfo.Column("setting_pdf_one_per_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_mileage_enable", new TableInfo.Column("setting_mileage_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_mileage_distance_fixed", new TableInfo.Column("setting_mileage_distance_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name setting_milleage_shortest is compared exactly as written, double l
        // included.
        _columnsSetting.put("setting_milleage_shortest", new TableInfo.Column("setting_milleage_shortest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_legacy_mode", new TableInfo.Column("setting_legacy_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_manger_fixed", new TableInfo.Column("setting_manger_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_compensation_enable", new TableInfo.Column("setting_compensation_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_track_billable", new TableInfo.Column("setting_track_billable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_billable_label", new TableInfo.Column("setting_billable_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_signature_required", new TableInfo.Column("setting_signature_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_currency_fixed", new TableInfo.Column("setting_currency_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_time_enabled", new TableInfo.Column("setting_time_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here pairs with INTEGER NOT NULL in the CREATE statement. Flipping either side
        // alone fails validation on every open.
        _columnsSetting.put("setting_time_period", new TableInfo.Column("setting_time_period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("tag_level_check_per_report", new TableInfo.Column("tag_level_check_per_report", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("country_enabled", new TableInfo.Column("country_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("passcode_required", new TableInfo.Column("passcode_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("country_required", new TableInfo.Column("country_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("smart_report_enabled", new TableInfo.Column("smart_report_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("user_advances_enabled", new TableInfo.Column("user_advances_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("advance_resource_required", new TableInfo.Column("advance_resource_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("advance_currency_enabled", new TableInfo.Column("advance_currency_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("available_countries", new TableInfo.Column("available_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("trip_default_name", new TableInfo.Column("trip_default_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("report_default_name", new TableInfo.Column("report_default_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("default_region", new TableInfo.Column("default_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("carbon_copy_field_enabled", new TableInfo.Column("carbon_copy_field_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("setting_time_start_of_week", new TableInfo.Column("setting_time_start_of_week", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "setting");
        if (! _infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "setting(com.zalvebex.declaree.pojo.Settings).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        // Expected shape of location: local_id at key position 1, every column nullable, no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(14);
        _columnsLocation.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_query", new TableInfo.Column("location_query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_place_type", new TableInfo.Column("location_place_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_place_id", new TableInfo.Column("location_place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_city", new TableInfo.Column("location_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_country", new TableInfo.Column("location_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_address", new TableInfo.Column("location_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_address_number", new TableInfo.Column("location_address_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_order", new TableInfo.Column("location_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_latitude", new TableInfo.Column("location_latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_longitude", new TableInfo.Column("location_longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("recent", new TableInfo.Column("recent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.zalvebex.declaree.pojo.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Expected shape of payment_method: the key payment_method__id is third in the list, and
        // its double underscore must match the CREATE statement, since columns are looked up by
        // name.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(11);
        _columnsPaymentMethod.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("payment_method__id", new TableInfo.Column("payment_method__id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("category_expenditure_cash", new TableInfo.Column("category_expenditure_cash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("category_expenditure_private", new TableInfo.Column("category_expenditure_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("payment_method_enable", new TableInfo.Column("payment_method_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("payment_method_code", new TableInfo.Column("payment_method_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("payment_method_type", new TableInfo.Column("payment_method_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(_db, "payment_method");
        if (! _infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method(com.zalvebex.declaree.pojo.PaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // Expected shape of activity: server_id at key position 1. Names such as COMMENTS_ENABLED
        // and DEFAULT1 are compared in the case written here, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(11);
        _columnsActivity.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("COMMENTS_ENABLED", new TableInfo.Column("COMMENTS_ENABLED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("COMMENTS_REQUIRED", new TableInfo.Column("COMMENTS_REQUIRED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("HOLIDAYS_ALLOWED", new TableInfo.Column("HOLIDAYS_ALLOWED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("DEFAULT1", new TableInfo.Column("DEFAULT1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("FUTURE_DAYS", new TableInfo.Column("FUTURE_DAYS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("MAXIMUM", new TableInfo.Column("MAXIMUM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity");
        if (! _infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(com.zalvebex.declaree.pojo.Activity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        // Expected shape of allowances: the TEXT column expense_id is both not null and at key
        // position 1. It is the only table here whose single-column key is TEXT.
        final HashMap<String, TableInfo.Column> _columnsAllowances = new HashMap<String, TableInfo.Column>(7);
        _columnsAllowances.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowances.put("compensation_type_id", new TableInfo.Column("compensation_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowances.put("region_id", new TableInfo.Column("region_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both flags come from the CREATE statement: TEXT NOT NULL plus PRIMARY KEY(expense_id).
        _columnsAllowances.put("expense_id", new TableInfo.Column("expense_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowances.put("stay_to", new TableInfo.Column("stay_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowances.put("stay_from", new TableInfo.Column("stay_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowances.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowances = new TableInfo("allowances", _columnsAllowances, _foreignKeysAllowances, _indicesAllowances);
        final TableInfo _existingAllowances = TableInfo.read(_db, "allowances");
        if (! _infoAllowances.equals(_existingAllowances)) {
          return new RoomOpenHelper.ValidationResult(false, "allowances(com.zalvebex.declaree.pojo.Allowance).\n"
                  + " Expected:\n" + _infoAllowances + "\n"
                  + " Found:\n" + _existingAllowances);
        }
        // Expected shape of allowance_component: the key is _id, listed last. id sits at position
        // 0, so two rows may share one id.
        final HashMap<String, TableInfo.Column> _columnsAllowanceComponent = new HashMap<String, TableInfo.Column>(5);
        _columnsAllowanceComponent.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowanceComponent.put("editable", new TableInfo.Column("editable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowanceComponent.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowanceComponent.put("expense_hash", new TableInfo.Column("expense_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 on _id; the AUTOINCREMENT keyword is not part of what is compared.
        _columnsAllowanceComponent.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowanceComponent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowanceComponent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowanceComponent = new TableInfo("allowance_component", _columnsAllowanceComponent, _foreignKeysAllowanceComponent, _indicesAllowanceComponent);
        final TableInfo _existingAllowanceComponent = TableInfo.read(_db, "allowance_component");
        if (! _infoAllowanceComponent.equals(_existingAllowanceComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "allowance_component(com.zalvebex.declaree.pojo.AllowanceComponent).\n"
                  + " Expected:\n" + _infoAllowanceComponent + "\n"
                  + " Found:\n" + _existingAllowanceComponent);
        }
        // Expected shape of bill_vats: local_id at key position 1, every column nullable, no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsBillVats = new HashMap<String, TableInfo.Column>(10);
        _columnsBillVats.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("bill_vats_id", new TableInfo.Column("bill_vats_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("bill_vats_amount", new TableInfo.Column("bill_vats_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("bill_vats_value", new TableInfo.Column("bill_vats_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("bill_vats_base_amount", new TableInfo.Column("bill_vats_base_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("bill_vats_base_value", new TableInfo.Column("bill_vats_base_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("bill_vats_vat_id", new TableInfo.Column("bill_vats_vat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVats.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillVats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillVats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillVats = new TableInfo("bill_vats", _columnsBillVats, _foreignKeysBillVats, _indicesBillVats);
        final TableInfo _existingBillVats = TableInfo.read(_db, "bill_vats");
        if (! _infoBillVats.equals(_existingBillVats)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_vats(com.zalvebex.declaree.pojo.BillVats).\n"
                  + " Expected:\n" + _infoBillVats + "\n"
                  + " Found:\n" + _existingBillVats);
        }
        // Expected shape of bill_vat_mapping: key on local_id and two non-unique indices, one on
        // bill_vat_id and one on expense_id; no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBillVatMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsBillVatMapping.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVatMapping.put("bill_vat_id", new TableInfo.Column("bill_vat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillVatMapping.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillVatMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillVatMapping = new HashSet<TableInfo.Index>(2);
        _indicesBillVatMapping.add(new TableInfo.Index("index_bill_vat_mapping_bill_vat_id", false, Arrays.asList("bill_vat_id")));
        _indicesBillVatMapping.add(new TableInfo.Index("index_bill_vat_mapping_expense_id", false, Arrays.asList("expense_id")));
        final TableInfo _infoBillVatMapping = new TableInfo("bill_vat_mapping", _columnsBillVatMapping, _foreignKeysBillVatMapping, _indicesBillVatMapping);
        final TableInfo _existingBillVatMapping = TableInfo.read(_db, "bill_vat_mapping");
        if (! _infoBillVatMapping.equals(_existingBillVatMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_vat_mapping(com.zalvebex.declaree.db_room.entity.BillVatMapping).\n"
                  + " Expected:\n" + _infoBillVatMapping + "\n"
                  + " Found:\n" + _existingBillVatMapping);
        }
        // Expected shape of compensation_type: compensation_types_id at key position 1, every
        // other column nullable, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCompensationType = new HashMap<String, TableInfo.Column>(33);
        _columnsCompensationType.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_id", new TableInfo.Column("compensation_types_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_name", new TableInfo.Column("compensation_types_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_min", new TableInfo.Column("compensation_types_min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_max", new TableInfo.Column("compensation_types_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_step", new TableInfo.Column("compensation_types_step", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_enable", new TableInfo.Column("compensation_types_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_unit", new TableInfo.Column("compensation_types_unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_rate", new TableInfo.Column("compensation_types_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_rate_fixed", new TableInfo.Column("compensation_types_rate_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_vat_fixed", new TableInfo.Column("compensation_types_vat_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_number_fixed", new TableInfo.Column("compensation_types_number_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_category_enable", new TableInfo.Column("compensation_types_category_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_category_required", new TableInfo.Column("compensation_types_category_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_category_fixed", new TableInfo.Column("compensation_types_category_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_tag_enable", new TableInfo.Column("compensation_types_tag_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_tag_required", new TableInfo.Column("compensation_types_tag_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_tag_fixed", new TableInfo.Column("compensation_types_tag_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_files_enabled", new TableInfo.Column("compensation_types_files_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_files_required", new TableInfo.Column("compensation_types_files_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_description_enable", new TableInfo.Column("compensation_types_description_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_description_required", new TableInfo.Column("compensation_types_description_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_tag_id", new TableInfo.Column("compensation_types_tag_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("country_fixed", new TableInfo.Column("country_fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_tag2_id", new TableInfo.Column("compensation_types_tag2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_vat_id", new TableInfo.Column("compensation_types_vat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompensationType.put("compensation_types_category_id", new TableInfo.Column("compensation_types_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompensationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompensationType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompensationType = new TableInfo("compensation_type", _columnsCompensationType, _foreignKeysCompensationType, _indicesCompensationType);
        final TableInfo _existingCompensationType = TableInfo.read(_db, "compensation_type");
        if (! _infoCompensationType.equals(_existingCompensationType)) {
          return new RoomOpenHelper.ValidationResult(false, "compensation_type(com.zalvebex.declaree.pojo.CompensationType).\n"
                  + " Expected:\n" + _infoCompensationType + "\n"
                  + " Found:\n" + _existingCompensationType);
        }
        // Expected shape of components: composite key on expense_id and id, both not null; every
        // other column nullable.
        final HashMap<String, TableInfo.Column> _columnsComponents = new HashMap<String, TableInfo.Column>(26);
        _columnsComponents.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 record the order inside PRIMARY KEY(expense_id, id). Swapping them
        // here or in the CREATE statement fails the comparison.
        _columnsComponents.put("expense_id", new TableInfo.Column("expense_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("applied_by_default", new TableInfo.Column("applied_by_default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("never_apply", new TableInfo.Column("never_apply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("per_hour", new TableInfo.Column("per_hour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("percentage", new TableInfo.Column("percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("primary_comp", new TableInfo.Column("primary_comp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("target_rate", new TableInfo.Column("target_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("travel_days_only", new TableInfo.Column("travel_days_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("trip_duration_gt", new TableInfo.Column("trip_duration_gt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("trip_duration_lt", new TableInfo.Column("trip_duration_lt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("last_Day_Duration_Gt", new TableInfo.Column("last_Day_Duration_Gt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("last_Day_Duration_Lt", new TableInfo.Column("last_Day_Duration_Lt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("stay_Time_Gt", new TableInfo.Column("stay_Time_Gt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("stay_Time_Lt", new TableInfo.Column("stay_Time_Lt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("stay_duration_gt", new TableInfo.Column("stay_duration_gt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("stay_duration_lt", new TableInfo.Column("stay_duration_lt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("arrival_Time_Gt", new TableInfo.Column("arrival_Time_Gt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("arrival_Time_Lt", new TableInfo.Column("arrival_Time_Lt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("departure_Time_Gt", new TableInfo.Column("departure_Time_Gt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("departure_Time_Lt", new TableInfo.Column("departure_Time_Lt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("nonTravelDays", new TableInfo.Column("nonTravelDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("value_comp", new TableInfo.Column("value_comp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComponents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComponents = new TableInfo("components", _columnsComponents, _foreignKeysComponents, _indicesComponents);
        final TableInfo _existingComponents = TableInfo.read(_db, "components");
        if (! _infoComponents.equals(_existingComponents)) {
          return new RoomOpenHelper.ValidationResult(false, "components(com.zalvebex.declaree.pojo.Component).\n"
                  + " Expected:\n" + _infoComponents + "\n"
                  + " Found:\n" + _existingComponents);
        }
        // Expected shape of custom_field: server_id at key position 1, every column nullable, no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCustomField = new HashMap<String, TableInfo.Column>(17);
        _columnsCustomField.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("user_editable", new TableInfo.Column("user_editable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("default_value", new TableInfo.Column("default_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("default_option", new TableInfo.Column("default_option", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("regex", new TableInfo.Column("regex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("ordering", new TableInfo.Column("ordering", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("kind", new TableInfo.Column("kind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("parent_option_id", new TableInfo.Column("parent_option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomField = new TableInfo("custom_field", _columnsCustomField, _foreignKeysCustomField, _indicesCustomField);
        final TableInfo _existingCustomField = TableInfo.read(_db, "custom_field");
        if (! _infoCustomField.equals(_existingCustomField)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_field(com.zalvebex.declaree.pojo.CustomField).\n"
                  + " Expected:\n" + _infoCustomField + "\n"
                  + " Found:\n" + _existingCustomField);
        }
        // Expected shape of entry: local_id at key position 1. The mixed-case SyncStatus column
        // must keep that exact name.
        final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(9);
        _columnsEntry.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("row_id_server", new TableInfo.Column("row_id_server", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("row_id_local", new TableInfo.Column("row_id_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("SyncStatus", new TableInfo.Column("SyncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntry.put("seconds", new TableInfo.Column("seconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntry = new TableInfo("entry", _columnsEntry, _foreignKeysEntry, _indicesEntry);
        final TableInfo _existingEntry = TableInfo.read(_db, "entry");
        if (! _infoEntry.equals(_existingEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "entry(com.zalvebex.declaree.pojo.TimeSheetEntry).\n"
                  + " Expected:\n" + _infoEntry + "\n"
                  + " Found:\n" + _existingEntry);
        }
        // Expected shape of custom_field_options: server_id at key position 1 and five nullable
        // columns.
        final HashMap<String, TableInfo.Column> _columnsCustomFieldOptions = new HashMap<String, TableInfo.Column>(6);
        _columnsCustomFieldOptions.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFieldOptions.put("field_id", new TableInfo.Column("field_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFieldOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFieldOptions.put("parent_option_id", new TableInfo.Column("parent_option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFieldOptions.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFieldOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFieldOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomFieldOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomFieldOptions = new TableInfo("custom_field_options", _columnsCustomFieldOptions, _foreignKeysCustomFieldOptions, _indicesCustomFieldOptions);
        final TableInfo _existingCustomFieldOptions = TableInfo.read(_db, "custom_field_options");
        if (! _infoCustomFieldOptions.equals(_existingCustomFieldOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_field_options(com.zalvebex.declaree.pojo.CustomFieldOptions).\n"
                  + " Expected:\n" + _infoCustomFieldOptions + "\n"
                  + " Found:\n" + _existingCustomFieldOptions);
        }
        // Expected shape of custum_field_value, with the table name spelled as created. User_id
        // keeps its capital U.
        final HashMap<String, TableInfo.Column> _columnsCustumFieldValue = new HashMap<String, TableInfo.Column>(12);
        _columnsCustumFieldValue.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("User_id", new TableInfo.Column("User_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("expense_id_server", new TableInfo.Column("expense_id_server", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("expense_id_local", new TableInfo.Column("expense_id_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("field_id", new TableInfo.Column("field_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("option_id", new TableInfo.Column("option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("report_id_server", new TableInfo.Column("report_id_server", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("report_id_local", new TableInfo.Column("report_id_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("advance_id_server", new TableInfo.Column("advance_id_server", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("advance_id_local", new TableInfo.Column("advance_id_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustumFieldValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustumFieldValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustumFieldValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustumFieldValue = new TableInfo("custum_field_value", _columnsCustumFieldValue, _foreignKeysCustumFieldValue, _indicesCustumFieldValue);
        final TableInfo _existingCustumFieldValue = TableInfo.read(_db, "custum_field_value");
        if (! _infoCustumFieldValue.equals(_existingCustumFieldValue)) {
          // The message pairs the table name with a class name spelled CustomFieldValue; the
          // message is only text, and nothing here loads the class.
          return new RoomOpenHelper.ValidationResult(false, "custum_field_value(com.zalvebex.declaree.pojo.CustomFieldValue).\n"
                  + " Expected:\n" + _infoCustumFieldValue + "\n"
                  + " Found:\n" + _existingCustumFieldValue);
        }
        // Expected shape of expense: local_id at key position 1, no outgoing foreign keys, and ten
        // non-unique indices. resource_mapping's cascading key points at this table but is checked
        // in resource_mapping's block.
        final HashMap<String, TableInfo.Column> _columnsExpense = new HashMap<String, TableInfo.Column>(45);
        _columnsExpense.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("exported", new TableInfo.Column("exported", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("expense_type", new TableInfo.Column("expense_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("expense_hash", new TableInfo.Column("expense_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("expense_date", new TableInfo.Column("expense_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("roundTrip", new TableInfo.Column("roundTrip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("unit", new TableInfo.Column("unit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("number", new TableInfo.Column("number", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("charge", new TableInfo.Column("charge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("tag1_id", new TableInfo.Column("tag1_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("tag2_id", new TableInfo.Column("tag2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("tag3_id", new TableInfo.Column("tag3_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("report_id", new TableInfo.Column("report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("local_report_id", new TableInfo.Column("local_report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("paymentMethod_id", new TableInfo.Column("paymentMethod_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("reimbursable", new TableInfo.Column("reimbursable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("billable", new TableInfo.Column("billable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("compensation_id", new TableInfo.Column("compensation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("mileage_rate_id", new TableInfo.Column("mileage_rate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("expense_comment", new TableInfo.Column("expense_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("expense_country", new TableInfo.Column("expense_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("original_distance", new TableInfo.Column("original_distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("allowance_id", new TableInfo.Column("allowance_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("expenditure", new TableInfo.Column("expenditure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("credit_card_transaction", new TableInfo.Column("credit_card_transaction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("stay_from", new TableInfo.Column("stay_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("stay_to", new TableInfo.Column("stay_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpense = new HashSet<TableInfo.ForeignKey>(0);
        // The count only sizes the set. The ten names and columns that follow are what must match
        // the indices created for expense.
        final HashSet<TableInfo.Index> _indicesExpense = new HashSet<TableInfo.Index>(10);
        _indicesExpense.add(new TableInfo.Index("index_expense_user_id", false, Arrays.asList("user_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_tag1_id", false, Arrays.asList("tag1_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_tag2_id", false, Arrays.asList("tag2_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_tag3_id", false, Arrays.asList("tag3_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_local_report_id", false, Arrays.asList("local_report_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_paymentMethod_id", false, Arrays.asList("paymentMethod_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_category_id", false, Arrays.asList("category_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_project_id", false, Arrays.asList("project_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_compensation_id", false, Arrays.asList("compensation_id")));
        _indicesExpense.add(new TableInfo.Index("index_expense_mileage_rate_id", false, Arrays.asList("mileage_rate_id")));
        final TableInfo _infoExpense = new TableInfo("expense", _columnsExpense, _foreignKeysExpense, _indicesExpense);
        final TableInfo _existingExpense = TableInfo.read(_db, "expense");
        if (! _infoExpense.equals(_existingExpense)) {
          return new RoomOpenHelper.ValidationResult(false, "expense(com.zalvebex.declaree.pojo.Expense).\n"
                  + " Expected:\n" + _infoExpense + "\n"
                  + " Found:\n" + _existingExpense);
        }
        // Expected shape of groups: groups_id at key position 1 and three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsGroups.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("groups_id", new TableInfo.Column("groups_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("groups_name", new TableInfo.Column("groups_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.zalvebex.declaree.pojo.Groups).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // Expected shape of group_mapping: local_id at key position 1 and ten non-unique indices.
        // custom_field_option_id is the one non-key column without an index.
        final HashMap<String, TableInfo.Column> _columnsGroupMapping = new HashMap<String, TableInfo.Column>(12);
        _columnsGroupMapping.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("compensation_id", new TableInfo.Column("compensation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("mileage_rate_id", new TableInfo.Column("mileage_rate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("switch_target_id", new TableInfo.Column("switch_target_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("custom_field_option_id", new TableInfo.Column("custom_field_option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("settings_module", new TableInfo.Column("settings_module", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMapping.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMapping = new HashSet<TableInfo.Index>(10);
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_group_id", false, Arrays.asList("group_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_category_id", false, Arrays.asList("category_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_compensation_id", false, Arrays.asList("compensation_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_mileage_rate_id", false, Arrays.asList("mileage_rate_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_switch_target_id", false, Arrays.asList("switch_target_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_tag_id", false, Arrays.asList("tag_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_user_id", false, Arrays.asList("user_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_organization_id", false, Arrays.asList("organization_id")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_settings_module", false, Arrays.asList("settings_module")));
        _indicesGroupMapping.add(new TableInfo.Index("index_group_mapping_activity_id", false, Arrays.asList("activity_id")));
        final TableInfo _infoGroupMapping = new TableInfo("group_mapping", _columnsGroupMapping, _foreignKeysGroupMapping, _indicesGroupMapping);
        final TableInfo _existingGroupMapping = TableInfo.read(_db, "group_mapping");
        if (! _infoGroupMapping.equals(_existingGroupMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "group_mapping(com.zalvebex.declaree.db_room.entity.GroupMapping).\n"
                  + " Expected:\n" + _infoGroupMapping + "\n"
                  + " Found:\n" + _existingGroupMapping);
        }
        // Expected shape of holiday: id at key position 1, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsHoliday = new HashMap<String, TableInfo.Column>(4);
        _columnsHoliday.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoliday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoliday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoliday = new TableInfo("holiday", _columnsHoliday, _foreignKeysHoliday, _indicesHoliday);
        final TableInfo _existingHoliday = TableInfo.read(_db, "holiday");
        if (! _infoHoliday.equals(_existingHoliday)) {
          return new RoomOpenHelper.ValidationResult(false, "holiday(com.zalvebex.declaree.pojo.Holiday).\n"
                  + " Expected:\n" + _infoHoliday + "\n"
                  + " Found:\n" + _existingHoliday);
        }
        // Expected shape of holiday_period: id at key position 1. holiday_id is an ordinary
        // column, so no foreign key is expected.
        final HashMap<String, TableInfo.Column> _columnsHolidayPeriod = new HashMap<String, TableInfo.Column>(5);
        _columnsHolidayPeriod.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayPeriod.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayPeriod.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayPeriod.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayPeriod.put("holiday_id", new TableInfo.Column("holiday_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayPeriod = new TableInfo("holiday_period", _columnsHolidayPeriod, _foreignKeysHolidayPeriod, _indicesHolidayPeriod);
        final TableInfo _existingHolidayPeriod = TableInfo.read(_db, "holiday_period");
        if (! _infoHolidayPeriod.equals(_existingHolidayPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "holiday_period(com.zalvebex.declaree.pojo.HolidayPeriod).\n"
                  + " Expected:\n" + _infoHolidayPeriod + "\n"
                  + " Found:\n" + _existingHolidayPeriod);
        }
        // Expected shape of location_mapping: both columns not null, at key positions 1 and 2,
        // with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsLocationMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsLocationMapping.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationMapping.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationMapping = new TableInfo("location_mapping", _columnsLocationMapping, _foreignKeysLocationMapping, _indicesLocationMapping);
        final TableInfo _existingLocationMapping = TableInfo.read(_db, "location_mapping");
        if (! _infoLocationMapping.equals(_existingLocationMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "location_mapping(com.zalvebex.declaree.db_room.entity.LocationMapping).\n"
                  + " Expected:\n" + _infoLocationMapping + "\n"
                  + " Found:\n" + _existingLocationMapping);
        }
        // Expected shape of mileage_rate: mileage_rate_id at key position 1 and one non-unique
        // index on the category column.
        final HashMap<String, TableInfo.Column> _columnsMileageRate = new HashMap<String, TableInfo.Column>(11);
        _columnsMileageRate.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_id", new TableInfo.Column("mileage_rate_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_name", new TableInfo.Column("mileage_rate_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_unit", new TableInfo.Column("mileage_rate_unit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_rate", new TableInfo.Column("mileage_rate_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_untaxed", new TableInfo.Column("mileage_rate_untaxed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_category_id", new TableInfo.Column("mileage_rate_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_enable", new TableInfo.Column("mileage_rate_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("mileage_rate_currency", new TableInfo.Column("mileage_rate_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileageRate.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMileageRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMileageRate = new HashSet<TableInfo.Index>(1);
        _indicesMileageRate.add(new TableInfo.Index("index_mileage_rate_mileage_rate_category_id", false, Arrays.asList("mileage_rate_category_id")));
        final TableInfo _infoMileageRate = new TableInfo("mileage_rate", _columnsMileageRate, _foreignKeysMileageRate, _indicesMileageRate);
        final TableInfo _existingMileageRate = TableInfo.read(_db, "mileage_rate");
        if (! _infoMileageRate.equals(_existingMileageRate)) {
          return new RoomOpenHelper.ValidationResult(false, "mileage_rate(com.zalvebex.declaree.pojo.MileageRates).\n"
                  + " Expected:\n" + _infoMileageRate + "\n"
                  + " Found:\n" + _existingMileageRate);
        }
        // Expected shape of report: local_id at key position 1, every column nullable, and two
        // non-unique indices.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(27);
        // INTEGER, unlike the TEXT epoch_time of the other tables; it must stay INTEGER to match
        // the CREATE statement for report.
        _columnsReport.put("epoch_time", new TableInfo.Column("epoch_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_tag_1_id", new TableInfo.Column("report_tag_1_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_tag_2_id", new TableInfo.Column("report_tag_2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_tag_3_id", new TableInfo.Column("report_tag_3_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_value", new TableInfo.Column("report_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_vat", new TableInfo.Column("report_vat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_bill_count", new TableInfo.Column("report_bill_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_reimbursable_value", new TableInfo.Column("report_reimbursable_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_id", new TableInfo.Column("report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_hash", new TableInfo.Column("report_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_name", new TableInfo.Column("report_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_user_id", new TableInfo.Column("report_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_creation_date", new TableInfo.Column("report_creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_modified_date", new TableInfo.Column("report_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_submission_date", new TableInfo.Column("report_submission_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_approver_id", new TableInfo.Column("report_approver_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_history_item", new TableInfo.Column("report_history_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("payment_method_id", new TableInfo.Column("payment_method_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_billable_value", new TableInfo.Column("report_billable_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_state", new TableInfo.Column("report_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_total", new TableInfo.Column("report_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("timesheet_period", new TableInfo.Column("timesheet_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(2);
        _indicesReport.add(new TableInfo.Index("index_report_report_user_id", false, Arrays.asList("report_user_id")));
        _indicesReport.add(new TableInfo.Index("index_report_report_approver_id", false, Arrays.asList("report_approver_id")));
        final TableInfo _infoReport = new TableInfo("report", _columnsReport, _foreignKeysReport, _indicesReport);
        final TableInfo _existingReport = TableInfo.read(_db, "report");
        if (! _infoReport.equals(_existingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "report(com.zalvebex.declaree.pojo.Report).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        // Expected shape of report_history: server_id at key position 1, every column nullable, no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsReportHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsReportHistory.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("actor", new TableInfo.Column("actor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("subject", new TableInfo.Column("subject", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("action", new TableInfo.Column("action", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("report_id", new TableInfo.Column("report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("custom1", new TableInfo.Column("custom1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("custom2", new TableInfo.Column("custom2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("custom3", new TableInfo.Column("custom3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("transkey", new TableInfo.Column("transkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportHistory.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportHistory = new TableInfo("report_history", _columnsReportHistory, _foreignKeysReportHistory, _indicesReportHistory);
        final TableInfo _existingReportHistory = TableInfo.read(_db, "report_history");
        if (! _infoReportHistory.equals(_existingReportHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "report_history(com.zalvebex.declaree.pojo.ReportHistory).\n"
                  + " Expected:\n" + _infoReportHistory + "\n"
                  + " Found:\n" + _existingReportHistory);
        }
        // Expected shape of resource_advance_mapping: both columns not null and at key positions 1
        // and 2, two NO ACTION foreign keys, and one index per key column.
        final HashMap<String, TableInfo.Column> _columnsResourceAdvanceMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsResourceAdvanceMapping.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceAdvanceMapping.put("advance_id", new TableInfo.Column("advance_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceAdvanceMapping = new HashSet<TableInfo.ForeignKey>(2);
        // Arguments are parent table, on-delete action, on-update action, child columns and parent
        // columns. resource_id points at resources.resource_id, not at its local_id.
        _foreignKeysResourceAdvanceMapping.add(new TableInfo.ForeignKey("resources", "NO ACTION", "NO ACTION", Arrays.asList("resource_id"), Arrays.asList("resource_id")));
        // advance_id points at advances.local_id, the rowid-aliasing key of advances.
        _foreignKeysResourceAdvanceMapping.add(new TableInfo.ForeignKey("advances", "NO ACTION", "NO ACTION", Arrays.asList("advance_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesResourceAdvanceMapping = new HashSet<TableInfo.Index>(2);
        _indicesResourceAdvanceMapping.add(new TableInfo.Index("index_resource_advance_mapping_resource_id", false, Arrays.asList("resource_id")));
        _indicesResourceAdvanceMapping.add(new TableInfo.Index("index_resource_advance_mapping_advance_id", false, Arrays.asList("advance_id")));
        final TableInfo _infoResourceAdvanceMapping = new TableInfo("resource_advance_mapping", _columnsResourceAdvanceMapping, _foreignKeysResourceAdvanceMapping, _indicesResourceAdvanceMapping);
        final TableInfo _existingResourceAdvanceMapping = TableInfo.read(_db, "resource_advance_mapping");
        if (! _infoResourceAdvanceMapping.equals(_existingResourceAdvanceMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "resource_advance_mapping(com.zalvebex.declaree.db_room.entity.ResourceAdvanceMapping).\n"
                  + " Expected:\n" + _infoResourceAdvanceMapping + "\n"
                  + " Found:\n" + _existingResourceAdvanceMapping);
        }
        // Expected shape of resource_mapping: both columns not null and at key positions 1 and 2,
        // two cascading foreign keys, and no extra indices.
        final HashMap<String, TableInfo.Column> _columnsResourceMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsResourceMapping.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceMapping.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceMapping = new HashSet<TableInfo.ForeignKey>(2);
        // CASCADE for both actions on each key. A live table declared with NO ACTION or SET NULL
        // would not match, and the open fails.
        _foreignKeysResourceMapping.add(new TableInfo.ForeignKey("resources", "CASCADE", "CASCADE", Arrays.asList("resource_id"), Arrays.asList("local_id")));
        _foreignKeysResourceMapping.add(new TableInfo.ForeignKey("expense", "CASCADE", "CASCADE", Arrays.asList("expense_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesResourceMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResourceMapping = new TableInfo("resource_mapping", _columnsResourceMapping, _foreignKeysResourceMapping, _indicesResourceMapping);
        final TableInfo _existingResourceMapping = TableInfo.read(_db, "resource_mapping");
        if (! _infoResourceMapping.equals(_existingResourceMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "resource_mapping(com.zalvebex.declaree.db_room.entity.ResourceMapping).\n"
                  + " Expected:\n" + _infoResourceMapping + "\n"
                  + " Found:\n" + _existingResourceMapping);
        }
        // Expected shape of row_table: local_id at key position 1 and one non-unique index on
        // server_id.
        final HashMap<String, TableInfo.Column> _columnsRowTable = new HashMap<String, TableInfo.Column>(10);
        _columnsRowTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("tag1_id", new TableInfo.Column("tag1_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("tag2_id", new TableInfo.Column("tag2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("report_local_id", new TableInfo.Column("report_local_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("report_server_id", new TableInfo.Column("report_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("SyncStatus", new TableInfo.Column("SyncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRowTable.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRowTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRowTable = new HashSet<TableInfo.Index>(1);
        _indicesRowTable.add(new TableInfo.Index("index_row_table_server_id", false, Arrays.asList("server_id")));
        final TableInfo _infoRowTable = new TableInfo("row_table", _columnsRowTable, _foreignKeysRowTable, _indicesRowTable);
        final TableInfo _existingRowTable = TableInfo.read(_db, "row_table");
        if (! _infoRowTable.equals(_existingRowTable)) {
          return new RoomOpenHelper.ValidationResult(false, "row_table(com.zalvebex.declaree.pojo.TimeSheetRow).\n"
                  + " Expected:\n" + _infoRowTable + "\n"
                  + " Found:\n" + _existingRowTable);
        }
        // Expected shape of setting_local: local_id at key position 1; the column currecny is
        // matched with that spelling.
        final HashMap<String, TableInfo.Column> _columnsSettingLocal = new HashMap<String, TableInfo.Column>(9);
        _columnsSettingLocal.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("default_category_id", new TableInfo.Column("default_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("default_payment_id", new TableInfo.Column("default_payment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("default_tag1_id", new TableInfo.Column("default_tag1_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("default_tag2_id", new TableInfo.Column("default_tag2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("default_tag3_id", new TableInfo.Column("default_tag3_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingLocal.put("currecny", new TableInfo.Column("currecny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingLocal = new TableInfo("setting_local", _columnsSettingLocal, _foreignKeysSettingLocal, _indicesSettingLocal);
        final TableInfo _existingSettingLocal = TableInfo.read(_db, "setting_local");
        if (! _infoSettingLocal.equals(_existingSettingLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_local(com.zalvebex.declaree.pojo.LocalSetting).\n"
                  + " Expected:\n" + _infoSettingLocal + "\n"
                  + " Found:\n" + _existingSettingLocal);
        }
        // Expected shape of settings_module: id at key position 1 and a unique index on the same
        // column.
        final HashMap<String, TableInfo.Column> _columnsSettingsModule = new HashMap<String, TableInfo.Column>(5);
        _columnsSettingsModule.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsModule.put("module_id", new TableInfo.Column("module_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsModule.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsModule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsModule.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsModule = new HashSet<TableInfo.Index>(1);
        // Unique, matching CREATE UNIQUE INDEX; the index is expected even though the key already
        // makes id unique.
        _indicesSettingsModule.add(new TableInfo.Index("index_settings_module_id", true, Arrays.asList("id")));
        final TableInfo _infoSettingsModule = new TableInfo("settings_module", _columnsSettingsModule, _foreignKeysSettingsModule, _indicesSettingsModule);
        final TableInfo _existingSettingsModule = TableInfo.read(_db, "settings_module");
        if (! _infoSettingsModule.equals(_existingSettingsModule)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_module(com.zalvebex.declaree.pojo.SettingsModule).\n"
                  + " Expected:\n" + _infoSettingsModule + "\n"
                  + " Found:\n" + _existingSettingsModule);
        }
        // Expected shape of tags: tags_id at key position 1, organization_id not null, and one
        // non-unique index on tags_manger_id.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(14);
        _columnsTags.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_id", new TableInfo.Column("tags_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_name", new TableInfo.Column("tags_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_enable", new TableInfo.Column("tags_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_index", new TableInfo.Column("tags_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_has_children", new TableInfo.Column("tags_has_children", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_explanation", new TableInfo.Column("tags_explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_types", new TableInfo.Column("tags_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("proof_required", new TableInfo.Column("proof_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_parent_id", new TableInfo.Column("tags_parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tags_manger_id", new TableInfo.Column("tags_manger_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("recent_tag", new TableInfo.Column("recent_tag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only not-null tags column; it matches INTEGER NOT NULL in the CREATE statement.
        _columnsTags.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(1);
        _indicesTags.add(new TableInfo.Index("index_tags_tags_manger_id", false, Arrays.asList("tags_manger_id")));
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        if (! _infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags(com.zalvebex.declaree.pojo.Tags).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // Expected shape of tag_level: tags_level_id at key position 1, with tags_level_index as
        // the one not-null column.
        final HashMap<String, TableInfo.Column> _columnsTagLevel = new HashMap<String, TableInfo.Column>(5);
        _columnsTagLevel.put("tags_level_id", new TableInfo.Column("tags_level_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagLevel.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagLevel.put("tags_level_name", new TableInfo.Column("tags_level_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagLevel.put("tags_level_index", new TableInfo.Column("tags_level_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagLevel.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagLevel = new TableInfo("tag_level", _columnsTagLevel, _foreignKeysTagLevel, _indicesTagLevel);
        final TableInfo _existingTagLevel = TableInfo.read(_db, "tag_level");
        if (! _infoTagLevel.equals(_existingTagLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "tag_level(com.zalvebex.declaree.pojo.TagLevel).\n"
                  + " Expected:\n" + _infoTagLevel + "\n"
                  + " Found:\n" + _existingTagLevel);
        }
        // Expected shape of user_mapping: user_id and user_map_id, both not null, at key positions
        // 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsUserMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsUserMapping.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMapping.put("user_map_id", new TableInfo.Column("user_map_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMapping = new TableInfo("user_mapping", _columnsUserMapping, _foreignKeysUserMapping, _indicesUserMapping);
        final TableInfo _existingUserMapping = TableInfo.read(_db, "user_mapping");
        if (! _infoUserMapping.equals(_existingUserMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "user_mapping(com.zalvebex.declaree.db_room.entity.UserMapping).\n"
                  + " Expected:\n" + _infoUserMapping + "\n"
                  + " Found:\n" + _existingUserMapping);
        }
        // Expected shape of user_org_mapping: m_org_id at position 1 and m_user_id at position 2,
        // both not null.
        final HashMap<String, TableInfo.Column> _columnsUserOrgMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsUserOrgMapping.put("m_org_id", new TableInfo.Column("m_org_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserOrgMapping.put("m_user_id", new TableInfo.Column("m_user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserOrgMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserOrgMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserOrgMapping = new TableInfo("user_org_mapping", _columnsUserOrgMapping, _foreignKeysUserOrgMapping, _indicesUserOrgMapping);
        final TableInfo _existingUserOrgMapping = TableInfo.read(_db, "user_org_mapping");
        if (! _infoUserOrgMapping.equals(_existingUserOrgMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "user_org_mapping(com.zalvebex.declaree.db_room.entity.UserOrgMapping).\n"
                  + " Expected:\n" + _infoUserOrgMapping + "\n"
                  + " Found:\n" + _existingUserOrgMapping);
        }
        // Expected shape of values_table: id at key position 1 and four nullable columns, with
        // expense_id as TEXT.
        final HashMap<String, TableInfo.Column> _columnsValuesTable = new HashMap<String, TableInfo.Column>(5);
        _columnsValuesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValuesTable.put("allowance_id", new TableInfo.Column("allowance_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValuesTable.put("component_id", new TableInfo.Column("component_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValuesTable.put("expense_id", new TableInfo.Column("expense_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValuesTable.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValuesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValuesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValuesTable = new TableInfo("values_table", _columnsValuesTable, _foreignKeysValuesTable, _indicesValuesTable);
        final TableInfo _existingValuesTable = TableInfo.read(_db, "values_table");
        if (! _infoValuesTable.equals(_existingValuesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "values_table(com.zalvebex.declaree.pojo.Value).\n"
                  + " Expected:\n" + _infoValuesTable + "\n"
                  + " Found:\n" + _existingValuesTable);
        }
        // Expected shape of vats: vats_id is the key although it is the third column; no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsVats = new HashMap<String, TableInfo.Column>(7);
        _columnsVats.put("vats_name", new TableInfo.Column("vats_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVats.put("vats_country", new TableInfo.Column("vats_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVats.put("vats_id", new TableInfo.Column("vats_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVats.put("vats_enable", new TableInfo.Column("vats_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVats.put("vats_percentage", new TableInfo.Column("vats_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVats.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVats.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVats = new TableInfo("vats", _columnsVats, _foreignKeysVats, _indicesVats);
        final TableInfo _existingVats = TableInfo.read(_db, "vats");
        if (! _infoVats.equals(_existingVats)) {
          return new RoomOpenHelper.ValidationResult(false, "vats(com.zalvebex.declaree.pojo.Vats).\n"
                  + " Expected:\n" + _infoVats + "\n"
                  + " Found:\n" + _existingVats);
        }
        // Expected shape of vats_mapping_category: both columns not null at key positions 1 and 2,
        // with NO ACTION foreign keys to vats and categories.
        final HashMap<String, TableInfo.Column> _columnsVatsMappingCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsVatsMappingCategory.put("vat_id", new TableInfo.Column("vat_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVatsMappingCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVatsMappingCategory = new HashSet<TableInfo.ForeignKey>(2);
        // vat_id points at vats.vats_id. Both actions are NO ACTION, so no change to a parent row
        // is carried over to the child.
        _foreignKeysVatsMappingCategory.add(new TableInfo.ForeignKey("vats", "NO ACTION", "NO ACTION", Arrays.asList("vat_id"), Arrays.asList("vats_id")));
        // category_id points at categories.categories_id, with the same NO ACTION behaviour.
        _foreignKeysVatsMappingCategory.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("categories_id")));
        final HashSet<TableInfo.Index> _indicesVatsMappingCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVatsMappingCategory = new TableInfo("vats_mapping_category", _columnsVatsMappingCategory, _foreignKeysVatsMappingCategory, _indicesVatsMappingCategory);
        final TableInfo _existingVatsMappingCategory = TableInfo.read(_db, "vats_mapping_category");
        if (! _infoVatsMappingCategory.equals(_existingVatsMappingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "vats_mapping_category(com.zalvebex.declaree.db_room.entity.VatsMappingCategory).\n"
                  + " Expected:\n" + _infoVatsMappingCategory + "\n"
                  + " Found:\n" + _existingVatsMappingCategory);
        }
        // Expected shape of violation: violation_id at key position 1 and a unique index on it.
        final HashMap<String, TableInfo.Column> _columnsViolation = new HashMap<String, TableInfo.Column>(5);
        _columnsViolation.put("epoch_time", new TableInfo.Column("epoch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViolation.put("is_pulled", new TableInfo.Column("is_pulled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViolation.put("violation_id", new TableInfo.Column("violation_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViolation.put("violation_type", new TableInfo.Column("violation_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViolation.put("violation_description", new TableInfo.Column("violation_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViolation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViolation = new HashSet<TableInfo.Index>(1);
        // true matches CREATE UNIQUE INDEX on violation_id.
        _indicesViolation.add(new TableInfo.Index("index_violation_violation_id", true, Arrays.asList("violation_id")));
        final TableInfo _infoViolation = new TableInfo("violation", _columnsViolation, _foreignKeysViolation, _indicesViolation);
        final TableInfo _existingViolation = TableInfo.read(_db, "violation");
        if (! _infoViolation.equals(_existingViolation)) {
          return new RoomOpenHelper.ValidationResult(false, "violation(com.zalvebex.declaree.pojo.Violations).\n"
                  + " Expected:\n" + _infoViolation + "\n"
                  + " Found:\n" + _existingViolation);
        }
        // Expected shape of violation_mapping: local_id at key position 1 and three non-unique
        // indices, one of them on local_id itself.
        final HashMap<String, TableInfo.Column> _columnsViolationMapping = new HashMap<String, TableInfo.Column>(4);
        _columnsViolationMapping.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViolationMapping.put("violation_id", new TableInfo.Column("violation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViolationMapping.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViolationMapping.put("report_id", new TableInfo.Column("report_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViolationMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViolationMapping = new HashSet<TableInfo.Index>(3);
        _indicesViolationMapping.add(new TableInfo.Index("index_violation_mapping_local_id", false, Arrays.asList("local_id")));
        _indicesViolationMapping.add(new TableInfo.Index("index_violation_mapping_expense_id", false, Arrays.asList("expense_id")));
        _indicesViolationMapping.add(new TableInfo.Index("index_violation_mapping_report_id", false, Arrays.asList("report_id")));
        final TableInfo _infoViolationMapping = new TableInfo("violation_mapping", _columnsViolationMapping, _foreignKeysViolationMapping, _indicesViolationMapping);
        final TableInfo _existingViolationMapping = TableInfo.read(_db, "violation_mapping");
        if (! _infoViolationMapping.equals(_existingViolationMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "violation_mapping(com.zalvebex.declaree.db_room.entity.ViolationMapping).\n"
                  + " Expected:\n" + _infoViolationMapping + "\n"
                  + " Found:\n" + _existingViolationMapping);
        }
        // Expected shape of currencies: local_id at key position 1 and three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsCurrencies = new HashMap<String, TableInfo.Column>(4);
        _columnsCurrencies.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencies.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencies.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencies.put("currencies_json", new TableInfo.Column("currencies_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencies = new TableInfo("currencies", _columnsCurrencies, _foreignKeysCurrencies, _indicesCurrencies);
        final TableInfo _existingCurrencies = TableInfo.read(_db, "currencies");
        if (! _infoCurrencies.equals(_existingCurrencies)) {
          return new RoomOpenHelper.ValidationResult(false, "currencies(com.zalvebex.declaree.db_room.entity.CurrenciesEntity).\n"
                  + " Expected:\n" + _infoCurrencies + "\n"
                  + " Found:\n" + _existingCurrencies);
        }
        // Expected shape of allowance_amount: id at key position 1 and three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsAllowanceAmount = new HashMap<String, TableInfo.Column>(4);
        _columnsAllowanceAmount.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowanceAmount.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowanceAmount.put("expense_hash", new TableInfo.Column("expense_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowanceAmount.put("base_allowance", new TableInfo.Column("base_allowance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowanceAmount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowanceAmount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowanceAmount = new TableInfo("allowance_amount", _columnsAllowanceAmount, _foreignKeysAllowanceAmount, _indicesAllowanceAmount);
        final TableInfo _existingAllowanceAmount = TableInfo.read(_db, "allowance_amount");
        if (! _infoAllowanceAmount.equals(_existingAllowanceAmount)) {
          // The last per-table check: reaching it means all 45 earlier tables matched.
          return new RoomOpenHelper.ValidationResult(false, "allowance_amount(com.zalvebex.declaree.db_room.entity.AllowanceAmount).\n"
                  + " Expected:\n" + _infoAllowanceAmount + "\n"
                  + " Found:\n" + _existingAllowanceAmount);
        }
        // Reached only when all 46 tables match; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "439b44fdc76548d071adcac03fcf4e49", "4d1ecfdc8e7d667a69a6608437b3a4eb");
    // A null configuration.name gives an in-memory database. The callback built above is attached
    // here, so every create, upgrade and open of this file goes through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory decides which SQLite implementation opens the file; by default it is
    // the platform SQLiteOpenHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker records writes to the tables named below, so observers registered on those names
   * are told when their data changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist here, so no shadow table has to be mapped to its owner.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views exist here, so no view needs mapping to the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only name tables in this list; asking for any other name fails.
    // room_master_table is left out, so writes to it notify no one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "journey","resources","place","advances","organization","user","categories","setting","location","payment_method","activity","allowances","allowance_component","bill_vats","bill_vat_mapping","compensation_type","components","custom_field","entry","custom_field_options","custum_field_value","expense","groups","group_mapping","holiday","holiday_period","location_mapping","mileage_rate","report","report_history","resource_advance_mapping","resource_mapping","row_table","setting_local","settings_module","tags","tag_level","user_mapping","user_org_mapping","values_table","vats","vats_mapping_category","violation","violation_mapping","currencies","allowance_amount");
  }

  /**
   * Deletes every row from the 46 entity tables in one transaction. The tables, their indices,
   * room_master_table and the AUTOINCREMENT counters in sqlite_sequence stay. For example, if the
   * largest journey local_id ever used was 120, the first journey inserted after a clear gets 121.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Opens the file if needed, running the whole open callback before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Below the LOLLIPOP API level, the code switches foreign keys off instead of deferring them.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Going through RoomDatabase rather than _db lets it sync the invalidation tracker before
      // the transaction starts.
      super.beginTransaction();
      // defer_foreign_keys makes constraint checks wait until commit and switches itself off when
      // the transaction ends. The DELETE order below therefore does not matter, since no
      // references remain once every table is empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The list mostly follows creation order. vats_mapping_category is emptied just before vats
      // here, and with checks deferred or disabled no particular order is required.
      _db.execSQL("DELETE FROM `journey`");
      _db.execSQL("DELETE FROM `resources`");
      _db.execSQL("DELETE FROM `place`");
      _db.execSQL("DELETE FROM `advances`");
      _db.execSQL("DELETE FROM `organization`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `setting`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `payment_method`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `allowances`");
      _db.execSQL("DELETE FROM `allowance_component`");
      _db.execSQL("DELETE FROM `bill_vats`");
      _db.execSQL("DELETE FROM `bill_vat_mapping`");
      _db.execSQL("DELETE FROM `compensation_type`");
      _db.execSQL("DELETE FROM `components`");
      _db.execSQL("DELETE FROM `custom_field`");
      _db.execSQL("DELETE FROM `entry`");
      _db.execSQL("DELETE FROM `custom_field_options`");
      _db.execSQL("DELETE FROM `custum_field_value`");
      _db.execSQL("DELETE FROM `expense`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `group_mapping`");
      _db.execSQL("DELETE FROM `holiday`");
      _db.execSQL("DELETE FROM `holiday_period`");
      _db.execSQL("DELETE FROM `location_mapping`");
      _db.execSQL("DELETE FROM `mileage_rate`");
      _db.execSQL("DELETE FROM `report`");
      _db.execSQL("DELETE FROM `report_history`");
      _db.execSQL("DELETE FROM `resource_advance_mapping`");
      // Where foreign keys stay on, deleting resources and expense rows has already cascaded into
      // resource_mapping. This statement removes whatever rows are left.
      _db.execSQL("DELETE FROM `resource_mapping`");
      _db.execSQL("DELETE FROM `row_table`");
      _db.execSQL("DELETE FROM `setting_local`");
      _db.execSQL("DELETE FROM `settings_module`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `tag_level`");
      _db.execSQL("DELETE FROM `user_mapping`");
      _db.execSQL("DELETE FROM `user_org_mapping`");
      _db.execSQL("DELETE FROM `values_table`");
      _db.execSQL("DELETE FROM `vats_mapping_category`");
      _db.execSQL("DELETE FROM `vats`");
      _db.execSQL("DELETE FROM `violation`");
      _db.execSQL("DELETE FROM `violation_mapping`");
      _db.execSQL("DELETE FROM `currencies`");
      _db.execSQL("DELETE FROM `allowance_amount`");
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws. The transaction then rolls back, so no table is left
      // partly cleared.
      super.endTransaction();
      // Restores foreign key enforcement on older releases, whether the deletes succeeded or
      // failed.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, it is
      // skipped and the file keeps its size, though the rows are still gone.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the journey DAO lazily. After the first call, the unlocked read serves every call, and
   * the lock is taken only while the field is still null.
   */
  @Override
  public JourneyDao journeyDao() {
    // Fast path: a non-null volatile read means construction has finished, so no lock is needed.
    if (_journeyDao != null) {
      return _journeyDao;
    } else {
      // Locks on this database object, the monitor each accessor uses. Two threads building
      // different DAOs at once briefly wait for each other.
      synchronized(this) {
        // Second check inside the lock. If threads A and B both read null above, A builds the DAO,
        // and B then finds it set and returns A's instance.
        if(_journeyDao == null) {
          // The DAO is handed this database instance. If its constructor throws, the field stays
          // null and the next call tries again.
          _journeyDao = new JourneyDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the value just written or found.
        return _journeyDao;
      }
    }
  }

  /**
   * Same lazy pattern for the place DAO, whose table keys rows by localId.
   */
  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  /**
   * Returns the single resource DAO; the first caller pays for construction under the shared lock.
   */
  @Override
  public ResourceDao resourceDao() {
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao_Impl(this);
        }
        return _resourceDao;
      }
    }
  }

  /**
   * Builds the advances DAO on first use, then keeps returning that one instance.
   */
  @Override
  public AdvancesDao advancesDao() {
    if (_advancesDao != null) {
      return _advancesDao;
    } else {
      synchronized(this) {
        if(_advancesDao == null) {
          _advancesDao = new AdvancesDao_Impl(this);
        }
        return _advancesDao;
      }
    }
  }

  /**
   * The tags DAO follows the same check, lock and re-check sequence as the journey accessor.
   */
  @Override
  public TagsDao tagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  /**
   * Returns one user DAO per database; concurrent first calls still produce a single instance.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Builds the activity DAO once. Its field is declared first among the DAO fields, but order has
   * no effect.
   */
  @Override
  public ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  /**
   * Lazily creates the allowance component DAO.
   */
  @Override
  public AllowanceComponentDao allowanceComponentDao() {
    if (_allowanceComponentDao != null) {
      return _allowanceComponentDao;
    } else {
      synchronized(this) {
        if(_allowanceComponentDao == null) {
          _allowanceComponentDao = new AllowanceComponentDao_Impl(this);
        }
        return _allowanceComponentDao;
      }
    }
  }

  /**
   * The allowance DAO is created under the lock at most once per database object.
   */
  @Override
  public AllowanceDao allowanceDao() {
    if (_allowanceDao != null) {
      return _allowanceDao;
    } else {
      synchronized(this) {
        if(_allowanceDao == null) {
          _allowanceDao = new AllowanceDao_Impl(this);
        }
        return _allowanceDao;
      }
    }
  }

  /**
   * Lazily creates the bill VAT DAO, stored in _billVatDao.
   */
  @Override
  public BillVatDao billVatDao() {
    if (_billVatDao != null) {
      return _billVatDao;
    } else {
      synchronized(this) {
        if(_billVatDao == null) {
          _billVatDao = new BillVatDao_Impl(this);
        }
        return _billVatDao;
      }
    }
  }

  /**
   * The bill VAT mapping DAO; later calls return the stored instance without locking.
   */
  @Override
  public BillVatMappingDao billVatMappingDao() {
    if (_billVatMappingDao != null) {
      return _billVatMappingDao;
    } else {
      synchronized(this) {
        if(_billVatMappingDao == null) {
          _billVatMappingDao = new BillVatMappingDao_Impl(this);
        }
        return _billVatMappingDao;
      }
    }
  }

  /**
   * Lazily creates the category DAO. While the lock is held, other first-time accessors on this
   * database wait.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Builds the compensation type DAO on first request.
   */
  @Override
  public CompensationTypeDao compensationTypeDao() {
    if (_compensationTypeDao != null) {
      return _compensationTypeDao;
    } else {
      synchronized(this) {
        if(_compensationTypeDao == null) {
          _compensationTypeDao = new CompensationTypeDao_Impl(this);
        }
        return _compensationTypeDao;
      }
    }
  }

  /**
   * The component DAO, created once and shared by every caller.
   */
  @Override
  public ComponentDao componentDao() {
    if (_componentDao != null) {
      return _componentDao;
    } else {
      synchronized(this) {
        if(_componentDao == null) {
          _componentDao = new ComponentDao_Impl(this);
        }
        return _componentDao;
      }
    }
  }

  /**
   * Lazily creates the custom field DAO.
   */
  @Override
  public CustomFieldDao customFieldDao() {
    if (_customFieldDao != null) {
      return _customFieldDao;
    } else {
      synchronized(this) {
        if(_customFieldDao == null) {
          _customFieldDao = new CustomFieldDao_Impl(this);
        }
        return _customFieldDao;
      }
    }
  }

  /**
   * The custom field option DAO, built on first use under the shared lock.
   */
  @Override
  public CustomFieldOptionDao customFieldOptionDao() {
    if (_customFieldOptionDao != null) {
      return _customFieldOptionDao;
    } else {
      synchronized(this) {
        if(_customFieldOptionDao == null) {
          _customFieldOptionDao = new CustomFieldOptionDao_Impl(this);
        }
        return _customFieldOptionDao;
      }
    }
  }

  /**
   * The accessor is spelled custum while the field and type are spelled custom; callers must use
   * this spelling.
   */
  @Override
  public CustomFieldValueDao custumFieldValueDao() {
    if (_customFieldValueDao != null) {
      return _customFieldValueDao;
    } else {
      synchronized(this) {
        if(_customFieldValueDao == null) {
          _customFieldValueDao = new CustomFieldValueDao_Impl(this);
        }
        return _customFieldValueDao;
      }
    }
  }

  /**
   * Named entryDao after the entry table, though it returns a TimesheetEntryDao stored in
   * _timesheetEntryDao.
   */
  @Override
  public TimesheetEntryDao entryDao() {
    if (_timesheetEntryDao != null) {
      return _timesheetEntryDao;
    } else {
      synchronized(this) {
        if(_timesheetEntryDao == null) {
          _timesheetEntryDao = new TimesheetEntryDao_Impl(this);
        }
        return _timesheetEntryDao;
      }
    }
  }

  /**
   * Lazily creates the group DAO.
   */
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * The group mapping DAO, built once; a constructor failure leaves the field null for a retry.
   */
  @Override
  public GroupMappingDao groupMappingDao() {
    if (_groupMappingDao != null) {
      return _groupMappingDao;
    } else {
      synchronized(this) {
        if(_groupMappingDao == null) {
          _groupMappingDao = new GroupMappingDao_Impl(this);
        }
        return _groupMappingDao;
      }
    }
  }

  /**
   * Lazily creates the holiday DAO.
   */
  @Override
  public HolidayDao holidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  /**
   * The holiday period DAO follows the same double-checked pattern.
   */
  @Override
  public HolidayPeriodDao holidayPeriodDao() {
    if (_holidayPeriodDao != null) {
      return _holidayPeriodDao;
    } else {
      synchronized(this) {
        if(_holidayPeriodDao == null) {
          _holidayPeriodDao = new HolidayPeriodDao_Impl(this);
        }
        return _holidayPeriodDao;
      }
    }
  }

  /**
   * Lazily creates the location DAO.
   */
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * The location mapping DAO, created once per database object.
   */
  @Override
  public LocationMappingDao locationMappingDao() {
    if (_locationMappingDao != null) {
      return _locationMappingDao;
    } else {
      synchronized(this) {
        if(_locationMappingDao == null) {
          _locationMappingDao = new LocationMappingDao_Impl(this);
        }
        return _locationMappingDao;
      }
    }
  }

  /**
   * Builds the mileage rate DAO on first request, then returns the stored one.
   */
  @Override
  public MileageRateDao mileageRateDao() {
    if (_mileageRateDao != null) {
      return _mileageRateDao;
    } else {
      synchronized(this) {
        if(_mileageRateDao == null) {
          _mileageRateDao = new MileageRateDao_Impl(this);
        }
        return _mileageRateDao;
      }
    }
  }

  /**
   * Lazily creates the organization DAO.
   */
  @Override
  public OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  /**
   * The payment method DAO, built under the shared lock at most once.
   */
  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  /**
   * Lazily creates the report DAO.
   */
  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  /**
   * The report history DAO; the fast path skips the lock once it is set.
   */
  @Override
  public ReportHistoryDao reportHistoryDao() {
    if (_reportHistoryDao != null) {
      return _reportHistoryDao;
    } else {
      synchronized(this) {
        if(_reportHistoryDao == null) {
          _reportHistoryDao = new ReportHistoryDao_Impl(this);
        }
        return _reportHistoryDao;
      }
    }
  }

  /**
   * Lazily creates the resource mapping DAO. No accessor here serves resource_advance_mapping.
   */
  @Override
  public ResourceMappingDao resourceMappingDao() {
    if (_resourceMappingDao != null) {
      return _resourceMappingDao;
    } else {
      synchronized(this) {
        if(_resourceMappingDao == null) {
          _resourceMappingDao = new ResourceMappingDao_Impl(this);
        }
        return _resourceMappingDao;
      }
    }
  }

  /**
   * Named rowTableDao after the row_table table; it returns the TimeSheetRowDao kept in
   * _timeSheetRowDao.
   */
  @Override
  public TimeSheetRowDao rowTableDao() {
    if (_timeSheetRowDao != null) {
      return _timeSheetRowDao;
    } else {
      synchronized(this) {
        if(_timeSheetRowDao == null) {
          _timeSheetRowDao = new TimeSheetRowDao_Impl(this);
        }
        return _timeSheetRowDao;
      }
    }
  }

  /**
   * Lazily creates the setting DAO.
   */
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  /**
   * The local setting DAO, built once under the shared lock.
   */
  @Override
  public SettingLocalDao settingLocalDao() {
    if (_settingLocalDao != null) {
      return _settingLocalDao;
    } else {
      synchronized(this) {
        if(_settingLocalDao == null) {
          _settingLocalDao = new SettingLocalDao_Impl(this);
        }
        return _settingLocalDao;
      }
    }
  }

  /**
   * Lazily creates the settings module DAO.
   */
  @Override
  public SettingsModuleDao settingsModuleDao() {
    if (_settingsModuleDao != null) {
      return _settingsModuleDao;
    } else {
      synchronized(this) {
        if(_settingsModuleDao == null) {
          _settingsModuleDao = new SettingsModuleDao_Impl(this);
        }
        return _settingsModuleDao;
      }
    }
  }

  /**
   * The tag level DAO, created on first use.
   */
  @Override
  public TagLevelDao tagLevelDao() {
    if (_tagLevelDao != null) {
      return _tagLevelDao;
    } else {
      synchronized(this) {
        if(_tagLevelDao == null) {
          _tagLevelDao = new TagLevelDao_Impl(this);
        }
        return _tagLevelDao;
      }
    }
  }

  /**
   * Returns a UserMappingUserDao, although the accessor name drops the second User.
   */
  @Override
  public UserMappingUserDao userMappingDao() {
    if (_userMappingUserDao != null) {
      return _userMappingUserDao;
    } else {
      synchronized(this) {
        if(_userMappingUserDao == null) {
          _userMappingUserDao = new UserMappingUserDao_Impl(this);
        }
        return _userMappingUserDao;
      }
    }
  }

  /**
   * Lazily creates the user-organization mapping DAO.
   */
  @Override
  public UserOrgMappingDao userOrgMappingDao() {
    if (_userOrgMappingDao != null) {
      return _userOrgMappingDao;
    } else {
      synchronized(this) {
        if(_userOrgMappingDao == null) {
          _userOrgMappingDao = new UserOrgMappingDao_Impl(this);
        }
        return _userOrgMappingDao;
      }
    }
  }

  /**
   * The values table DAO, built once per database object.
   */
  @Override
  public ValuesTableDao valuesTableDao() {
    if (_valuesTableDao != null) {
      return _valuesTableDao;
    } else {
      synchronized(this) {
        if(_valuesTableDao == null) {
          _valuesTableDao = new ValuesTableDao_Impl(this);
        }
        return _valuesTableDao;
      }
    }
  }

  /**
   * Lazily creates the VAT DAO, stored in _vatDao.
   */
  @Override
  public VatDao vatDao() {
    if (_vatDao != null) {
      return _vatDao;
    } else {
      synchronized(this) {
        if(_vatDao == null) {
          _vatDao = new VatDao_Impl(this);
        }
        return _vatDao;
      }
    }
  }

  /**
   * The VAT-to-category mapping DAO, created on first request.
   */
  @Override
  public VatsMappingCategoryDao vatsMappingCategoryDao() {
    if (_vatsMappingCategoryDao != null) {
      return _vatsMappingCategoryDao;
    } else {
      synchronized(this) {
        if(_vatsMappingCategoryDao == null) {
          _vatsMappingCategoryDao = new VatsMappingCategoryDao_Impl(this);
        }
        return _vatsMappingCategoryDao;
      }
    }
  }

  /**
   * Lazily creates the violation DAO.
   */
  @Override
  public ViolationDao violationDao() {
    if (_violationDao != null) {
      return _violationDao;
    } else {
      synchronized(this) {
        if(_violationDao == null) {
          _violationDao = new ViolationDao_Impl(this);
        }
        return _violationDao;
      }
    }
  }

  /**
   * The violation mapping DAO, built once under the shared lock.
   */
  @Override
  public ViolationMappingDao violationMappingDao() {
    if (_violationMappingDao != null) {
      return _violationMappingDao;
    } else {
      synchronized(this) {
        if(_violationMappingDao == null) {
          _violationMappingDao = new ViolationMappingDao_Impl(this);
        }
        return _violationMappingDao;
      }
    }
  }

  /**
   * The expense DAO; unlike most accessors, this name carries a get prefix.
   */
  @Override
  public ExpenseDao getExpenseDao() {
    if (_expenseDao != null) {
      return _expenseDao;
    } else {
      synchronized(this) {
        if(_expenseDao == null) {
          _expenseDao = new ExpenseDao_Impl(this);
        }
        return _expenseDao;
      }
    }
  }

  /**
   * Lazily creates the currencies DAO behind a get-prefixed accessor.
   */
  @Override
  public CurrenciesDao getCurrenciesDao() {
    if (_currenciesDao != null) {
      return _currenciesDao;
    } else {
      synchronized(this) {
        if(_currenciesDao == null) {
          _currenciesDao = new CurrenciesDao_Impl(this);
        }
        return _currenciesDao;
      }
    }
  }

  /**
   * The allowance amount DAO, the third get-prefixed accessor, built on first use.
   */
  @Override
  public AllowanceAmountDao getAllowanceAmountDao() {
    if (_allowanceAmountDao != null) {
      return _allowanceAmountDao;
    } else {
      synchronized(this) {
        if(_allowanceAmountDao == null) {
          _allowanceAmountDao = new AllowanceAmountDao_Impl(this);
        }
        return _allowanceAmountDao;
      }
    }
  }
}
