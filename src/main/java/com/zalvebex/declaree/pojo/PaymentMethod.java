/*
 * Holds a payment method's server id and its type; type is a plain int, so a method without one
 * reads as 0, below the company-paid range.
 */
package com.zalvebex.declaree.pojo;

/**
 * A payment method (table payment_method); type 1 and up is paid by the company.
 */
public class PaymentMethod {

    private Long id;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
