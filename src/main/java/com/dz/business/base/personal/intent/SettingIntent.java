package com.dz.business.base.personal.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The settings page: the account cancellation label and the push switch state.
 */
public class SettingIntent extends RouteIntent {
    private String cancelText;
    private Integer pushSwitch;

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public Integer getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(Integer pushSwitch) {
        this.pushSwitch = pushSwitch;
    }
}
