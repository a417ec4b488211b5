package com.dz.business.base.reader.intent;

import com.dz.business.base.reader.data.OrderPageInfo;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * Pays for one chapter: the order page the server gave.
 */
public class SingleOrderIntent extends DialogRouteIntent {
    private OrderPageInfo data;

    public OrderPageInfo getData() {
        return data;
    }

    public void setData(OrderPageInfo data) {
        this.data = data;
    }
}
