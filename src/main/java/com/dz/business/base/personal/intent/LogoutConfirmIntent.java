package com.dz.business.base.personal.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The account cancellation confirmation: its text, and the part shown in red.
 */
public class LogoutConfirmIntent extends RouteIntent {
    private String blackText;
    private String redText;

    public String getBlackText() {
        return blackText;
    }

    public void setBlackText(String blackText) {
        this.blackText = blackText;
    }

    public String getRedText() {
        return redText;
    }

    public void setRedText(String redText) {
        this.redText = redText;
    }
}
