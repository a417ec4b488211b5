package com.dz.business.base.bcommon.intent;

import com.dz.business.base.bcommon.ShareListener;
import com.dz.business.base.bcommon.data.ShareInfoBean;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The share dialog: the channels it offers, and who hears of a tap and its outcome.
 */
public class ShareIntent extends DialogRouteIntent {
    private ShareInfoBean shareInfoBean;
    private transient ShareListener shareListener;

    public ShareInfoBean getShareInfoBean() {
        return shareInfoBean;
    }

    public void setShareInfoBean(ShareInfoBean shareInfoBean) {
        this.shareInfoBean = shareInfoBean;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
