/*
 * Carries the arguments of a dialog route. For the coupon picker these are the gear's productType,
 * amount and cycleUnit plus the coupon selected now; depending on type, the dialog instead gets a
 * title and a content text. The setters only store values: the dialog reads them and reports a
 * choice through selectCallback.
 */
package com.dz.business.base.recharge.intent;

import com.dz.business.base.recharge.data.RechargeCouponItemBean;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The coupon dialog (the gear it is asked for, the coupon selected now, and who gets the chosen
 * one), or a rule text (type 3: VIP rules) with its title and content.
 */
public class RechargeCouponIntent extends DialogRouteIntent {
    private Integer type;
    private String title;
    private String content;
    private Integer productType;
    /**
     * amount is a Double like a gear's mon, so RechargeMoneyBean.getMon can be passed straight in,
     * null included.
     */
    private Double amount;
    private Integer cycleUnit;
    private RechargeCouponItemBean selectCoupon;
    /**
     * transient keeps the callback out of Java serialization, so an intent rebuilt from serialized
     * form has a null callback, and it must be checked before it is invoked.
     */
    private transient Function1<? super RechargeCouponItemBean, Unit> selectCallback;

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getCycleUnit() {
        return cycleUnit;
    }

    public void setCycleUnit(Integer cycleUnit) {
        this.cycleUnit = cycleUnit;
    }

    public RechargeCouponItemBean getSelectCoupon() {
        return selectCoupon;
    }

    public void setSelectCoupon(RechargeCouponItemBean selectCoupon) {
        this.selectCoupon = selectCoupon;
    }

    public Function1<? super RechargeCouponItemBean, Unit> getSelectCallback() {
        return selectCallback;
    }

    public void setSelectCallback(Function1<? super RechargeCouponItemBean, Unit> selectCallback) {
        this.selectCallback = selectCallback;
    }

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
