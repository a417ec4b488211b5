/*
 * Carries the update dialog's title, download address, notes, version and force flag through the
 * router as a dialog route intent; each field is a nullable value with a plain getter and setter
 * and no checks.
 */
package com.dz.business.base.main.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The app update dialog: the new version, its notes and the download address.
 */
public class UpdateAppIntent extends DialogRouteIntent {
    private String title;
    private String address;
    private String content;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing it without a check
     * throws.
     */
    private Boolean forceUpdate;
    private String version;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
