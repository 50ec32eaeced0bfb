/*
 * A bean of nullable flags, numbers and strings with no logic; the code shown reads only id and
 * selected. ExpenseRepo keeps a component only when selected is Boolean.TRUE, and AllowanceRepo
 * links a value to a component when the ids are equal. The bounds come in Gt/Lt pairs, some as
 * Integer and some as String, and nothing here parses or compares them.
 */
package com.zalvebex.declaree.pojo;

/**
 * A component of an allowance expense (table components, keyed by expense hash and component id).
 * The Boolean flags keep null apart from false.
 */
public class Component {

    /**
     * Three states: TRUE, FALSE or null. ExpenseRepo treats null like false when it collects the
     * selected components.
     */
    private Boolean selected;
    /**
     * Holds the expense hash, which is the key that getComponentsOfExpense is called with.
     */
    private String expenseId;
    /**
     * Compared with Value.getComponentId through Objects.equals, so a null id only matches a null
     * component id.
     */
    private Long id;
    private String name;
    private Boolean appliedByDefault;
    private Boolean neverApply;
    private Boolean perHour;
    private Boolean percentage;
    private Boolean primary;
    /**
     * Boxed like the other numbers, so it may be null and unboxing it throws NullPointerException.
     */
    private Integer targetRate;
    private Boolean travelDaysOnly;
    private Integer tripDurationGt;
    private Integer tripDurationLt;
    private Integer lastDayDurationGt;
    private Integer lastDayDurationLt;
    /**
     * The time bounds are Strings and are stored as given, with no format check.
     */
    private String stayTimeGt;
    private String stayTimeLt;
    /**
     * Integer bounds, separate from the String time bounds above them.
     */
    private Integer stayDurationGt;
    private Integer stayDurationLt;
    private String arrivalTimeGt;
    private String arrivalTimeLt;
    private String departureTimeGt;
    private String departureTimeLt;
    private Boolean nonTravelDays;
    /**
     * Nullable Integer; this class gives no meaning to its values.
     */
    private Integer type;
    /**
     * A String here, unlike the double value in AllowanceComponent; nothing in this class converts
     * it.
     */
    private String value;

    /**
     * Returns the boxed Boolean, so a test such as if (c.isSelected()) throws NullPointerException
     * when it is null; Boolean.TRUE.equals avoids that.
     */
    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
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

    public Boolean isAppliedByDefault() {
        return appliedByDefault;
    }

    public void setAppliedByDefault(Boolean appliedByDefault) {
        this.appliedByDefault = appliedByDefault;
    }

    public Boolean isNeverApply() {
        return neverApply;
    }

    public void setNeverApply(Boolean neverApply) {
        this.neverApply = neverApply;
    }

    public Boolean isPerHour() {
        return perHour;
    }

    public void setPerHour(Boolean perHour) {
        this.perHour = perHour;
    }

    public Boolean isPercentage() {
        return percentage;
    }

    public void setPercentage(Boolean percentage) {
        this.percentage = percentage;
    }

    public Boolean isPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    public Integer getTargetRate() {
        return targetRate;
    }

    public void setTargetRate(Integer targetRate) {
        this.targetRate = targetRate;
    }

    public Boolean isTravelDaysOnly() {
        return travelDaysOnly;
    }

    public void setTravelDaysOnly(Boolean travelDaysOnly) {
        this.travelDaysOnly = travelDaysOnly;
    }

    public Integer getTripDurationGt() {
        return tripDurationGt;
    }

    public void setTripDurationGt(Integer tripDurationGt) {
        this.tripDurationGt = tripDurationGt;
    }

    public Integer getTripDurationLt() {
        return tripDurationLt;
    }

    public void setTripDurationLt(Integer tripDurationLt) {
        this.tripDurationLt = tripDurationLt;
    }

    public Integer getLastDayDurationGt() {
        return lastDayDurationGt;
    }

    public void setLastDayDurationGt(Integer lastDayDurationGt) {
        this.lastDayDurationGt = lastDayDurationGt;
    }

    public Integer getLastDayDurationLt() {
        return lastDayDurationLt;
    }

    public void setLastDayDurationLt(Integer lastDayDurationLt) {
        this.lastDayDurationLt = lastDayDurationLt;
    }

    public String getStayTimeGt() {
        return stayTimeGt;
    }

    public void setStayTimeGt(String stayTimeGt) {
        this.stayTimeGt = stayTimeGt;
    }

    public String getStayTimeLt() {
        return stayTimeLt;
    }

    public void setStayTimeLt(String stayTimeLt) {
        this.stayTimeLt = stayTimeLt;
    }

    public Integer getStayDurationGt() {
        return stayDurationGt;
    }

    public void setStayDurationGt(Integer stayDurationGt) {
        this.stayDurationGt = stayDurationGt;
    }

    public Integer getStayDurationLt() {
        return stayDurationLt;
    }

    public void setStayDurationLt(Integer stayDurationLt) {
        this.stayDurationLt = stayDurationLt;
    }

    public String getArrivalTimeGt() {
        return arrivalTimeGt;
    }

    public void setArrivalTimeGt(String arrivalTimeGt) {
        this.arrivalTimeGt = arrivalTimeGt;
    }

    public String getArrivalTimeLt() {
        return arrivalTimeLt;
    }

    public void setArrivalTimeLt(String arrivalTimeLt) {
        this.arrivalTimeLt = arrivalTimeLt;
    }

    public String getDepartureTimeGt() {
        return departureTimeGt;
    }

    public void setDepartureTimeGt(String departureTimeGt) {
        this.departureTimeGt = departureTimeGt;
    }

    public String getDepartureTimeLt() {
        return departureTimeLt;
    }

    public void setDepartureTimeLt(String departureTimeLt) {
        this.departureTimeLt = departureTimeLt;
    }

    public Boolean isNonTravelDays() {
        return nonTravelDays;
    }

    public void setNonTravelDays(Boolean nonTravelDays) {
        this.nonTravelDays = nonTravelDays;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
