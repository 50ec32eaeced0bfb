/*
 * Holds an organization's settings as Helper.getSettings returns them: the id that
 * Organization.setting_id refers to, a currency and three switches. The switches are primitive
 * booleans, so data without them reads each one as false.
 */
package com.zalvebex.declaree.pojo;

/**
 * The settings of an organization (table setting).
 */
public class Settings {

    private Long id;
    /**
     * A currency code; Utils.setDecimal keeps 2 decimals for a code that Currency does not know.
     */
    private String currency;
    private boolean legacy_mode;
    private boolean smart_report_enabled;
    private boolean user_advances_enabled;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isLegacy_mode() {
        return legacy_mode;
    }

    public void setLegacy_mode(boolean legacy_mode) {
        this.legacy_mode = legacy_mode;
    }

    public boolean isSmart_report_enabled() {
        return smart_report_enabled;
    }

    public void setSmart_report_enabled(boolean smart_report_enabled) {
        this.smart_report_enabled = smart_report_enabled;
    }

    public boolean isUser_advances_enabled() {
        return user_advances_enabled;
    }

    public void setUser_advances_enabled(boolean user_advances_enabled) {
        this.user_advances_enabled = user_advances_enabled;
    }
}
