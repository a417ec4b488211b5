package com.dz.business.base.recharge.intent;

import com.dz.foundation.router.RouteIntent;
import java.util.Map;

/**
 * The coin recharge page: the coupon to use and where the recharge started (source type, text and extra values such as bookId).
 */
public class RechargeIntent extends RouteIntent {
    private String couponId;
    private Map<String, Object> sourceExtend;
    private String sourceInfo;
    private Integer sourceType;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public Map<String, Object> getSourceExtend() {
        return sourceExtend;
    }

    public void setSourceExtend(Map<String, Object> sourceExtend) {
        this.sourceExtend = sourceExtend;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    private transient String callbackKey;
    private transient Callback callback;

    /** The callback, and the ui id of the component that gave it. */
    public void setCallback(String uiId, Callback callback) {
        this.callbackKey = uiId;
        this.callback = callback;
    }

    public String getCallbackKey() {
        return callbackKey;
    }

    public Callback getCallback() {
        return callback;
    }

    /** Told when the recharge page has done its work. */
    public interface Callback {
        void onResult();
    }
}
