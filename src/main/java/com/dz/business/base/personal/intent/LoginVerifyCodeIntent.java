package com.dz.business.base.personal.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The verification code page: the login type, the phone number, and the seconds left before a code can be sent again.
 */
public class LoginVerifyCodeIntent extends RouteIntent {
    private Integer type = -1;
    private String phoneNum;
    private Integer second = 0;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }
}
