/*
 * Moves expenses between the local tables, the sync and the report screens. For posting, expenses
 * with pull flag 0 or 2 for an organization and user are wrapped with their resource ids, location
 * ids and custom field values as PostExpense. For pulling, insertOrUpdate merges a server expense
 * into the local row with the same hash. Report screens get expenses with their compensation type,
 * violations, payment method, local report, allowance and selected components attached.
 * linkToReport puts an expense into a report and sets flag 2 when the expense has a server id.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.CompensationTypeDao;
import com.zalvebex.declaree.db_room.dao.ComponentDao;
import com.zalvebex.declaree.db_room.dao.CustomFieldValueDao;
import com.zalvebex.declaree.db_room.dao.ExpenseDao;
import com.zalvebex.declaree.db_room.dao.LocationMappingDao;
import com.zalvebex.declaree.db_room.dao.PaymentMethodDao;
import com.zalvebex.declaree.db_room.dao.ReportDao;
import com.zalvebex.declaree.db_room.dao.ResourceMappingDao;
import com.zalvebex.declaree.db_room.dao.ViolationDao;
import com.zalvebex.declaree.pojo.Component;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.pojo.PostExpense;

import java.util.ArrayList;
import java.util.List;

/**
 * Expenses: the ones waiting to be posted, the server's copies, and a report's expenses.
 */
public class ExpenseRepo {

    /** Pull flag of an expense created here and not posted yet (1: as the server has it). */
    private static final int PULL_FLAG_NEW = 0;
    /** Pull flag of an expense changed here since it was last posted or pulled. */
    private static final int PULL_FLAG_UPDATED = 2;

    private final ExpenseDao expenseDao;
    private final ResourceMappingDao resourceMappingDao;
    private final LocationMappingDao locationMappingDao;
    private final CustomFieldValueDao customFieldValueDao;
    private final CompensationTypeDao compensationTypeDao;
    /**
     * A separate AllowanceRepo over the same database, used in withDetails to load each expense's
     * allowance with its region and values.
     */
    private final AllowanceRepo allowanceRepo;
    private final ComponentDao componentDao;
    private final ViolationDao violationDao;
    private final PaymentMethodDao paymentMethodDao;
    private final ReportDao reportDao;

    public ExpenseRepo(DeclareeDatabase database) {
        expenseDao = database.getExpenseDao();
        resourceMappingDao = database.resourceMappingDao();
        locationMappingDao = database.locationMappingDao();
        customFieldValueDao = database.custumFieldValueDao();
        compensationTypeDao = database.compensationTypeDao();
        allowanceRepo = new AllowanceRepo(database);
        componentDao = database.componentDao();
        violationDao = database.violationDao();
        paymentMethodDao = database.paymentMethodDao();
        reportDao = database.reportDao();
    }

    /**
     * Both post lists run the same DAO query and differ only in the flag passed: 0 here, 2 in the
     * update variant below.
     */
    public ArrayList<PostExpense> getAllExpenseToCreateForPost(long organizationId, long userId) {
        return toPost(expenseDao.getExpensesToPost(PULL_FLAG_NEW, organizationId, userId));
    }

    public ArrayList<PostExpense> getAllExpenseToUpdateForPost(long organizationId, long userId) {
        return toPost(expenseDao.getExpensesToPost(PULL_FLAG_UPDATED, organizationId, userId));
    }

    /**
     * Makes three lookups per expense, all by its local id, so n expenses cost 3n DAO calls. The
     * DAO's order is kept, and an empty input gives an empty list.
     */
    private ArrayList<PostExpense> toPost(List<Expense> expenses) {
        ArrayList<PostExpense> postExpenses = new ArrayList<>();
        for (Expense expense : expenses) {
            long localId = expense.getExpenseLocalId();
            postExpenses.add(new PostExpense(expense, resourceMappingDao.getResourceIdsOfExpense(localId),
                    locationMappingDao.getLocationIdsOfExpense(localId), customFieldValueDao.getFieldValuesOfExpense(localId)));
        }
        return postExpenses;
    }

    /**
     * Stores an expense as the server sent it, with the given pull flag. The local expense with the
     * same hash is updated and keeps what only the app knows (organization, user, local report);
     * without one the expense is added. Returns the local id.
     */
    public long insertOrUpdate(Expense expense, int flag) {
        // The flag is set first, so it is written in both the insert branch and the update branch.
        expense.setPull_flag(flag);
        Expense local = expenseDao.getExpenseByHash(expense.getHash());
        // No local row has this hash: the expense is inserted and the DAO's insert result is
        // returned as the local id.
        if (local == null) {
            return expenseDao.insertExpense(expense);
        }
        // The incoming expense takes the existing row's local id, so updateExpense writes to that
        // row.
        expense.setExpenseLocalId(local.getExpenseLocalId());
        // A null organization or user from the server falls back to the local value, and a local
        // report id of 0 counts as unset. Example: a server copy with local report id 0 over a
        // local row in report 12 stays in report 12.
        if (expense.getOrganizationId() == null) {
            expense.setOrganizationId(local.getOrganizationId());
        }
        if (expense.getUserId() == null) {
            expense.setUserId(local.getUserId());
        }
        if (expense.getLocalReportId() == 0) {
            expense.setLocalReportId(local.getLocalReportId());
        }
        expenseDao.updateExpense(expense);
        return local.getExpenseLocalId();
    }

    public void deletedExpenseByHash(String hash, long organizationId) {
        expenseDao.deleteExpenseByHash(hash, organizationId);
    }

    /** The expenses of a report by its server id, with their compensation types; violations are not loaded. */
    public List<Expense> getAllReportExpensesNoViolationAllowanceByServerId(long reportId) {
        List<Expense> expenses = expenseDao.getExpensesOfReport(reportId);
        setCompensations(expenses);
        return expenses;
    }

    /**
     * Expenses with a null compensation id are skipped. Each other expense costs one lookup, even
     * when several expenses share a type.
     */
    private void setCompensations(List<Expense> expenses) {
        for (Expense expense : expenses) {
            if (expense.getCompensationId() != null) {
                expense.setCompensation(compensationTypeDao.getCompensationType(expense.getCompensationId()));
            }
        }
    }

    /**
     * The organization's expenses that may go into the report (in no report, or in this one), with
     * compensation types, violations, payment method and local report; an allowance expense also gets
     * its allowance and its selected components.
     */
    public ArrayList<Expense> getOrganizationExpensesForReport(long organizationId, long reportId) {
        return withDetails(expenseDao.getExpensesFreeOrInReport(organizationId, reportId));
    }

    /** Every expense of the organization, loaded as getOrganizationExpensesForReport loads them. */
    public ArrayList<Expense> getOrganizationExpenses(long organizationId) {
        return withDetails(expenseDao.getExpensesOfOrganization(organizationId));
    }

    private ArrayList<Expense> withDetails(List<Expense> list) {
        // The list is copied, but the expenses in it are the DAO's objects and are filled in
        // place. Compensation types are set first, then the loop below adds the rest.
        ArrayList<Expense> expenses = new ArrayList<>(list);
        setCompensations(expenses);
        for (Expense expense : expenses) {
            // violation_mapping.expense_id holds the expense's local id, as in resource_mapping.
            expense.setViolations(new ArrayList<>(violationDao.getViolationsOfExpense(expense.getExpenseLocalId())));
            // The payment method is looked up only when an id is present; otherwise it is left as
            // it was.
            if (expense.getPaymentMethodId() != null)
                expense.setPayment_method(paymentMethodDao.getPaymentMethodById(expense.getPaymentMethodId()));
            // The report is looked up on every expense, including those with local report id 0;
            // whatever the DAO returns is stored.
            expense.setReport(reportDao.getReportByLocalId(expense.getLocalReportId()));
            // This call also reads the expense's components to link the allowance values. A null
            // result marks an expense with no allowance row and skips the component step.
            expense.setAllowance(allowanceRepo.getAllowanceData(expense.getHash()));
            if (expense.getAllowance() != null) {
                ArrayList<Component> selected = new ArrayList<>();
                // Components are read again by hash, and only those whose selected is Boolean.TRUE
                // are kept; null and false both drop out. Example: selected values true, null,
                // false give a list of one.
                for (Component component : componentDao.getComponentsOfExpense(expense.getHash())) {
                    if (Boolean.TRUE.equals(component.isSelected()))
                        selected.add(component);
                }
                expense.setComponents(selected);
            }
        }
        return expenses;
    }

    /** Puts the expense in the report; one the server already has is marked as changed. */
    public void linkToReport(Expense expense, long reportId) {
        expense.setReportId(reportId);
        // With a null server id the flag is left unchanged. With an id, flag 2 makes
        // getAllExpenseToUpdateForPost pick the expense up on the next post.
        if (expense.getExpenseId() != null) {
            expense.setPull_flag(PULL_FLAG_UPDATED);
        }
        expenseDao.updateExpense(expense);
    }
}
