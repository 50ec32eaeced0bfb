/*
 * Holds a report's local key beside its server id, with its name, state and bill count; Expense
 * can refer to it either way, by localReportId or by reportId.
 */
package com.zalvebex.declaree.pojo;

/**
 * A (trip) report (table report).
 */
public class Report {

    private Long local_id;
    private Long id;
    private String name;
    /**
     * state and billCount are plain ints, so both are 0 until set.
     */
    private int state;
    private int billCount;

    public Long getLocal_id() {
        return local_id;
    }

    public void setLocal_id(Long local_id) {
        this.local_id = local_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }
}
