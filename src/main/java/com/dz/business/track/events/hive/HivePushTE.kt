/*
 * Builds the event_push_open event, adding the push id as push_id.
 */
package com.dz.business.track.events.hive

import tracking.putProperty

class HivePushTE : HiveTE() {

    fun withPushId(pushId: String): HivePushTE {
        return putProperty("push_id", pushId)
    }
}
