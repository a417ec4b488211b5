package com.dz.business.base.recharge.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The coupon page, or a rule text (type 3: VIP rules) with its title and content.
 */
public class RechargeCouponIntent extends RouteIntent {
    private Integer type;
    private String title;
    private String content;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
