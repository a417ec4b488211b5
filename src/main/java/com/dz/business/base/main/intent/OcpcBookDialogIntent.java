package com.dz.business.base.main.intent;

import com.dz.business.base.data.bean.OcpcBookInfo;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * Offers the book the user came to the app for.
 */
public class OcpcBookDialogIntent extends DialogRouteIntent {
    private OcpcBookInfo bookInfo;

    public OcpcBookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(OcpcBookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }
}
