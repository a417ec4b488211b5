package com.dz.business.base.bcommon.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The share dialog.
 */
public class ShareIntent extends DialogRouteIntent {
}
