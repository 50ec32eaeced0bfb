/*
 * A bean that AllowanceRepo fills in two steps: the row fields come from the allowance DAO, then
 * region and values are set from other DAOs.
 */
package com.zalvebex.declaree.pojo;

import com.zalvebex.declaree.db_room.entity.Places;
import java.util.List;

/**
 * The allowance of an allowance expense (table allowances, keyed by the expense hash), with its
 * region and component values.
 */
public class Allowance {

    /**
     * Primitive, so it reads 0 until set.
     */
    private long id;
    /**
     * Nullable; when it is null, AllowanceRepo leaves region unset.
     */
    private Long regionId;
    private String expenseId;
    private String stay_from;
    private String stay_to;
    /**
     * Transient, so Java serialization and Gson's default settings skip it along with values; both
     * are filled only by AllowanceRepo.
     */
    private transient Places region;
    /**
     * Each value is linked by AllowanceRepo to the component with the matching id.
     */
    private transient List<Value> values;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public String getStay_from() {
        return stay_from;
    }

    public void setStay_from(String stay_from) {
        this.stay_from = stay_from;
    }

    public String getStay_to() {
        return stay_to;
    }

    public void setStay_to(String stay_to) {
        this.stay_to = stay_to;
    }

    public Places getRegion() {
        return region;
    }

    public void setRegion(Places region) {
        this.region = region;
    }

    public List<Value> getValues() {
        return values;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }
}
