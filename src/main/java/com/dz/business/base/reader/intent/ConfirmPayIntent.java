package com.dz.business.base.reader.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * Confirms paying for a chapter while listening.
 */
public class ConfirmPayIntent extends DialogRouteIntent {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    private transient String requestId;
    private transient Callback callback;

    /** The callback, and the request it answers. */
    public void setRouteCallback(String requestId, Callback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    public String getRequestId() {
        return requestId;
    }

    public Callback getCallback() {
        return callback;
    }

    /** Told the outcome: the order data and whether it was paid. */
    public interface Callback {
        void onResult(Object data, Boolean isSuccess);
    }
}
