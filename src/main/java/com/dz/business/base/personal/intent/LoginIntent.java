package com.dz.business.base.personal.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The login page; guide marks a login the app prompted for.
 */
public class LoginIntent extends RouteIntent {
    private Boolean guide;

    public Boolean getGuide() {
        return guide;
    }

    public void setGuide(Boolean guide) {
        this.guide = guide;
    }
}
