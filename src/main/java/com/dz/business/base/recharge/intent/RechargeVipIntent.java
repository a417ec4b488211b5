package com.dz.business.base.recharge.intent;

import com.dz.foundation.router.RouteIntent;
import java.util.Map;

/**
 * The VIP purchase page: the coupon to use, whether an order is waiting to be paid (waitZfOrder "1"), and where the purchase started.
 */
public class RechargeVipIntent extends RouteIntent {
    private String couponId;
    private String couKey;
    private String waitZfOrder;
    private Map<String, Object> sourceExtend;
    private String sourceInfo;
    private Integer sourceType;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouKey() {
        return couKey;
    }

    public void setCouKey(String couKey) {
        this.couKey = couKey;
    }

    public String getWaitZfOrder() {
        return waitZfOrder;
    }

    public void setWaitZfOrder(String waitZfOrder) {
        this.waitZfOrder = waitZfOrder;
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

    /** Told how the VIP page ended. */
    public interface Callback {
        default void onSuccess(boolean isVip) {
        }

        default void onCancel() {
        }

        /** The user left the page. */
        default void onBack() {
        }

        default void onClose() {
            onBack();
        }

        /** The page is gone; paid tells whether the user became VIP on it. */
        default void onResult(boolean paid) {
            if (paid) {
                onSuccess(true);
            } else {
                onCancel();
            }
        }
    }

    /** Only told of a purchase. */
    public interface VipCallback extends Callback {
        void onSuccess();

        @Override
        default void onSuccess(boolean isVip) {
            onSuccess();
        }
    }

    /** Only told that the page closed. */
    public interface VipPageCallback extends Callback {
        @Override
        void onClose();
    }
}
