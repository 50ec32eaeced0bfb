/*
 * A plain mutable bean with one getter and one setter per field and no logic. Every field is a
 * boxed type or a String, so any field may be null, and an unset number reads as null rather than
 * zero. Ids come in two pairs, local_id with id and report_local_id with report_id, and the
 * members of each pair are set apart from one another. Nothing here checks that amount, value,
 * rate and currency agree with each other.
 */
package com.zalvebex.declaree.pojo;

/**
 * An advance paid on a trip report (table advances).
 */
public class Advances {

    /**
     * Held apart from id; ClickAdvanceItem hands this local id on as a String.
     */
    private Long local_id;
    private Long id;
    private Double amount;
    private Double value;
    private String currency;
    private Double rate;
    /**
     * Kept as a String; no parsing or format check happens in this class.
     */
    private String date;
    private Long user_id;
    private Long author_id;
    private Long organization_id;
    private String description;
    private Long category;
    private Long resource;
    private Long report_id;
    /**
     * Boxed, so an unset flag reads as null and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer flag;
    private Long report_local_id;
    /**
     * Stored and returned as given; this class does not compute or check it.
     */
    private String hash;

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

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(Long author_id) {
        this.author_id = author_id;
    }

    public Long getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(Long organization_id) {
        this.organization_id = organization_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getCategory() {
        return category;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public Long getResource() {
        return resource;
    }

    public void setResource(Long resource) {
        this.resource = resource;
    }

    public Long getReport_id() {
        return report_id;
    }

    public void setReport_id(Long report_id) {
        this.report_id = report_id;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Long getReport_local_id() {
        return report_local_id;
    }

    public void setReport_local_id(Long report_local_id) {
        this.report_local_id = report_local_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
