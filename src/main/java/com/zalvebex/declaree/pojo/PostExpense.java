/*
 * Copies an Expense's server-bound values into a flat object that PostExpenseList wraps for the
 * post. The three lists are kept as passed, not copied, and setReport is the only way to change a
 * value after construction.
 */
package com.zalvebex.declaree.pojo;

import java.util.List;

/**
 * An expense as it is posted to the server: the expense's own values with the other objects by id,
 * its resources (uploaded files) by server id, its locations and its custom field values. The
 * fields are declared in the order the post body lists them; field_values stays last, so the
 * body ends with the expense's and the wrapper's closing braces.
 */
public class PostExpense {

    private Long id;
    private String hash;
    private int type;
    private String description;
    private Double amount;
    private Double value;
    private String currency;
    private String expense_date;
    private Long report;
    private Long payment_method;
    private Double distance;
    private Boolean roundtrip;
    private Long mileage_rate;
    private Long compensation;
    private Integer status;
    private List<Long> resources;
    private List<Long> locations;
    private List<CustomFieldValue> field_values;

    /**
     * Leaves out the expense's local keys, owner ids and transient objects, so only server ids go
     * out; each id is copied as it is, so a null id on the expense is null here too.
     */
    public PostExpense(Expense expense, List<Long> resources, List<Long> locations, List<CustomFieldValue> field_values) {
        id = expense.getExpenseId();
        hash = expense.getHash();
        type = expense.getType();
        description = expense.getDescription();
        amount = expense.getAmount();
        value = expense.getValue();
        currency = expense.getCurrency();
        expense_date = expense.getExpense_date();
        report = expense.getReportId();
        payment_method = expense.getPaymentMethodId();
        distance = expense.getDistance();
        // Copied as a Boolean without unboxing, so null stays null.
        roundtrip = expense.isRoundtrip();
        mileage_rate = expense.getMileageRateId();
        compensation = expense.getCompensationId();
        status = expense.getStatus();
        this.resources = resources;
        this.locations = locations;
        this.field_values = field_values;
    }

    public Long getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getExpense_date() {
        return expense_date;
    }

    public Long getReport() {
        return report;
    }

    /**
     * Replaces the report id here without touching the source Expense.
     */
    public void setReport(Long report) {
        this.report = report;
    }

    /**
     * The list given to the constructor itself.
     */
    public List<Long> getResources() {
        return resources;
    }
}
