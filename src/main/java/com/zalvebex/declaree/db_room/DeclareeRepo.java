/*
 * Holds the single database and the repositories built over it, so all callers share one Room
 * instance. init must run first: it stores the application context, builds the database, and then
 * builds each repository on that same database. getInstance returns null until init has run. The
 * getters only return objects made in the constructor, so every repository seen through one
 * instance uses the same database.
 */
package com.zalvebex.declaree.db_room;

import android.content.Context;

import com.zalvebex.declaree.db_room.repository.AdvancesRepo;
import com.zalvebex.declaree.db_room.repository.AllowanceAmountRepo;
import com.zalvebex.declaree.db_room.repository.AllowanceComponentRepo;
import com.zalvebex.declaree.db_room.repository.AllowanceRepo;
import com.zalvebex.declaree.db_room.repository.ComponentRepo;
import com.zalvebex.declaree.db_room.repository.ExpenseRepo;
import com.zalvebex.declaree.db_room.repository.OrganizationRepo;
import com.zalvebex.declaree.db_room.repository.ReportRepo;

/**
 * The app's way into its database: one instance, made by ApplicationController when the app starts,
 * hands out a repository for each kind of record.
 */
public class DeclareeRepo {

    /** The application context, for code that has no context of its own. */
    public static Context mContext;

    /**
     * Replaced on every init call, and null before the first one.
     */
    private static DeclareeRepo instance;

    private final DeclareeDatabase database;
    private final ExpenseRepo expenseRepo;
    private final AllowanceRepo allowanceRepo;
    private final ComponentRepo componentRepo;
    private final AdvancesRepo advancesRepo;
    private final AllowanceComponentRepo allowanceComponentRepo;
    private final AllowanceAmountRepo allowanceAmountRepo;
    private final OrganizationRepo organizationRepo;
    private final ReportRepo reportRepo;

    private DeclareeRepo(Context context) {
        // The database is built first because every repository below takes it in its constructor.
        database = DeclareeDatabase.build(context);
        allowanceRepo = new AllowanceRepo(database);
        expenseRepo = new ExpenseRepo(database);
        componentRepo = new ComponentRepo(database);
        advancesRepo = new AdvancesRepo(database);
        allowanceComponentRepo = new AllowanceComponentRepo(database);
        allowanceAmountRepo = new AllowanceAmountRepo(database);
        organizationRepo = new OrganizationRepo(database);
        reportRepo = new ReportRepo(database);
    }

    /** Builds the repositories over a new database connection; the app does this once, on start. */
    public static synchronized void init(Context context) {
        // Set before the constructor runs and passed to it, so the database is opened with the
        // application context too. synchronized keeps two init calls from interleaving these two
        // writes.
        mContext = context.getApplicationContext();
        instance = new DeclareeRepo(mContext);
    }

    public static DeclareeRepo getInstance() {
        // There is no check or lazy creation here, so a call made before init returns null.
        return instance;
    }

    public DeclareeDatabase getDatabase() {
        return database;
    }

    public ExpenseRepo getExpenseRepo() {
        return expenseRepo;
    }

    public AllowanceRepo getAllowanceRepo() {
        return allowanceRepo;
    }

    public ComponentRepo getComponentRepo() {
        return componentRepo;
    }

    public AdvancesRepo getAdvancesRepo() {
        return advancesRepo;
    }

    public AllowanceComponentRepo getAllowanceComponentRepo() {
        return allowanceComponentRepo;
    }

    public AllowanceAmountRepo getAllowanceAmountRepo() {
        return allowanceAmountRepo;
    }

    public OrganizationRepo getOrganizationRepo() {
        return organizationRepo;
    }

    public ReportRepo getReportRepo() {
        return reportRepo;
    }
}
