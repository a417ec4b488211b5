package com.dz.business.base.bcommon.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * Asks for the permission to add the home screen widget.
 */
public class WidgetPermissionDialogIntent extends DialogRouteIntent {
}
