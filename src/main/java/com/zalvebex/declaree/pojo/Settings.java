package com.zalvebex.declaree.pojo;

// Placeholder until the database layer's Settings entity is merged.
public class Settings {
    private String currency;

    public String getCurrency() {
        return currency;
    }
}
