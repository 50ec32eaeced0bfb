/*
 * Holds an organization's id, name, settings id and two status flags as Gson reads them. It also
 * holds its tag levels, which are transient, so Gson skips them both ways and they stay null until
 * a loader sets them.
 */
package com.zalvebex.declaree.pojo;

import java.util.List;

/**
 * An organization (table organization) with its tag levels.
 */
public class Organization {

    private Long id;
    private String name;
    private Long setting_id;
    /**
     * Primitive, so a missing key or unset field reads as false; disabled works the same way.
     */
    private boolean expired;
    private boolean disabled;
    private transient List<TagLevel> tag_levels;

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

    public Long getSetting_id() {
        return setting_id;
    }

    public void setSetting_id(Long setting_id) {
        this.setting_id = setting_id;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public List<TagLevel> getTag_levels() {
        return tag_levels;
    }

    public void setTag_levels(List<TagLevel> tag_levels) {
        this.tag_levels = tag_levels;
    }
}
