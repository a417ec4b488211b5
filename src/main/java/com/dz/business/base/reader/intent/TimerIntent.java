package com.dz.business.base.reader.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The sleep timer of the listening page.
 */
public class TimerIntent extends DialogRouteIntent {
}
