/*
 * Plain holder of a place's id and google id, with no logic.
 */
package com.zalvebex.declaree.db_room.entity;

/**
 * A place (table place); an allowance's region is one.
 */
public class Places {

    /**
     * Boxed, so it can be null, which PlaceDao_Impl sets when the stored id is NULL.
     */
    private Long id;
    private String googleId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }
}
