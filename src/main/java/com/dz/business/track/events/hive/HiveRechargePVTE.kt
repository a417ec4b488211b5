package com.dz.business.track.events.hive

/**
 * Page view of the recharge page.
 */
class HiveRechargePVTE : HivePVTE()
