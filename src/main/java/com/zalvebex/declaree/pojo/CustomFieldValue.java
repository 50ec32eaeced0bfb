/*
 * A bean that ExpenseRepo collects through getFieldValuesOfExpense by an expense's local id and
 * passes into PostExpense.
 */
package com.zalvebex.declaree.pojo;

/**
 * A custom field value of an expense (table custum_field_value), posted as one of its field_values.
 */
public class CustomFieldValue {

    private Long field;
    /**
     * Boxed, so a value with no chosen option may hold null here next to a plain string value.
     */
    private Long option;
    private String value;

    public Long getField() {
        return field;
    }

    public void setField(Long field) {
        this.field = field;
    }

    public Long getOption() {
        return option;
    }

    public void setOption(Long option) {
        this.option = option;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
