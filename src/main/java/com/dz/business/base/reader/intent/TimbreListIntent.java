package com.dz.business.base.reader.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The voice (timbre) choice of the listening page.
 */
public class TimbreListIntent extends DialogRouteIntent {
}
