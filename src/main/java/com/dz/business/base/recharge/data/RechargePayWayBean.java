package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * A way to pay (descId names it), with the coupon it brings; the page marks whether it is selected
 * and whether it can pay the selected gear.
 */
public class RechargePayWayBean extends BaseBean {
    private String descId;
    private StuckData stuckData;
    private boolean selected;
    private boolean supportSelectedMoney;

    public String getDescId() {
        return descId;
    }

    public void setDescId(String descId) {
        this.descId = descId;
    }

    public StuckData getStuckData() {
        return stuckData;
    }

    public void setStuckData(StuckData stuckData) {
        this.stuckData = stuckData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSupportSelectedMoney() {
        return supportSelectedMoney;
    }

    public void setSupportSelectedMoney(boolean supportSelectedMoney) {
        this.supportSelectedMoney = supportSelectedMoney;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 1: the panel lays the pay ways out side by side. */
    private int style;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
