/*
 * Carries one expense between the server's JSON, the local database and the screens. Gson fills
 * and writes the non-transient fields, and the id, report, payment method, compensation and
 * mileage rate fields use the server's key names. The transient fields (report, payment method,
 * compensation, components, allowance, violations) are skipped by Gson both ways and stay null
 * until set. For a post, PostExpense copies the server-bound values out of it, so the local keys
 * and owner ids here are not part of that body.
 */
package com.zalvebex.declaree.pojo;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * An expense (table expense). The JSON names are the server's; the server refers to report, payment
 * method, compensation and mileage rate by id. The objects behind those ids, and the expense's components,
 * allowance and violations, are not part of the JSON: whoever loads the expense for a screen sets them.
 */
public class Expense {

    /**
     * Key of the local row, kept separate from expenseId, which holds the server's id.
     */
    private Long expenseLocalId;
    /**
     * A plain int, so it is 0 unless set or read from the JSON.
     */
    private int pull_flag;
    private Long organizationId;
    private Long userId;
    /**
     * A Long, so it stays null when the JSON has no "id"; PostExpense copies it as its id.
     */
    @SerializedName("id")
    private Long expenseId;
    private int type;
    private String hash;
    /**
     * Stored as text; DateUtil.convertLongDateToExpense writes it as yyyy-MM-dd, and
     * DateUtil.formatToDisplayDate shows its first ten characters as dd-MM-yyyy.
     */
    private String expense_date;
    private String description;
    /**
     * Boxed like value, so null can be told apart from 0.
     */
    private Double amount;
    private Double value;
    private String currency;
    /**
     * Constants.getExpenseStatus turns it into a name; null or a value outside the names gives an
     * empty name.
     */
    private Integer status;
    /**
     * Server id of the report; localReportId below is the report's local key, a primitive that is
     * 0 when unset.
     */
    @SerializedName("report")
    private Long reportId;
    private long localReportId;
    @SerializedName("payment_method")
    private Long paymentMethodId;
    @SerializedName("compensation")
    private Long compensationId;
    private Double distance;
    /**
     * Boxed; isRoundtrip returns it as it is, so a caller that unboxes it must handle null.
     */
    private Boolean roundtrip;
    @SerializedName("mileage_rate")
    private Long mileageRateId;
    /**
     * Transient, so Gson neither reads nor writes it; reportId carries the link in the JSON.
     */
    private transient Report report;
    private transient PaymentMethod payment_method;
    private transient CompensationType compensation;
    /**
     * Transient, so after parsing it is null, not empty, until a loader sets it.
     */
    private transient ArrayList<Component> components;
    private transient Allowance allowance;
    private transient ArrayList<Violations> violations;

    public Long getExpenseLocalId() {
        return expenseLocalId;
    }

    public void setExpenseLocalId(Long expenseLocalId) {
        this.expenseLocalId = expenseLocalId;
    }

    public int getPull_flag() {
        return pull_flag;
    }

    public void setPull_flag(int pull_flag) {
        this.pull_flag = pull_flag;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(Long expenseId) {
        this.expenseId = expenseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getExpense_date() {
        return expense_date;
    }

    public void setExpense_date(String expense_date) {
        this.expense_date = expense_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public long getLocalReportId() {
        return localReportId;
    }

    public void setLocalReportId(long localReportId) {
        this.localReportId = localReportId;
    }

    public Long getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(Long paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public Long getCompensationId() {
        return compensationId;
    }

    public void setCompensationId(Long compensationId) {
        this.compensationId = compensationId;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Boolean isRoundtrip() {
        return roundtrip;
    }

    public void setRoundtrip(Boolean roundtrip) {
        this.roundtrip = roundtrip;
    }

    public Long getMileageRateId() {
        return mileageRateId;
    }

    public void setMileageRateId(Long mileageRateId) {
        this.mileageRateId = mileageRateId;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public PaymentMethod getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(PaymentMethod payment_method) {
        this.payment_method = payment_method;
    }

    public CompensationType getCompensation() {
        return compensation;
    }

    public void setCompensation(CompensationType compensation) {
        this.compensation = compensation;
    }

    /**
     * Returns the list itself, so a caller's changes show in this expense.
     */
    public ArrayList<Component> getComponents() {
        return components;
    }

    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }

    public Allowance getAllowance() {
        return allowance;
    }

    public void setAllowance(Allowance allowance) {
        this.allowance = allowance;
    }

    public ArrayList<Violations> getViolations() {
        return violations;
    }

    public void setViolations(ArrayList<Violations> violations) {
        this.violations = violations;
    }
}
