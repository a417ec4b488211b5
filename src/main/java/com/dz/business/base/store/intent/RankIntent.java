package com.dz.business.base.store.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * A ranking page.
 */
public class RankIntent extends RouteIntent {
}
