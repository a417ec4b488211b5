/*
 * Shared base for events that record where content was reached from: applySourceNode copies each
 * field of a SourceNode into the event's properties under fixed snake_case keys. A null node
 * leaves the event unchanged. trigger_time falls back to AppInfo.currentTime() when the node's
 * triggerTime is zero or negative, so a node with triggerTime 0 is stamped at the moment it is
 * applied.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import tracking.TrackEvent
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.AppInfo

abstract class SourceTE : TrackEvent() {
    /**
     * Public so subclass setters such as setSourceNode and setSourceNodeFromString can route
     * through it. It returns Unit rather than the event, so it cannot be used inside a setter
     * chain.
     */
    fun applySourceNode(node: SourceNode?) {
        node?.apply {
            set("origin", origin)
            set("origin_name", originName)
            set("channel_id", channelId)
            set("channel_pos", channelPos)
            set("channel_name", channelName)
            set("column_id", columnId)
            set("column_pos", columnPos)
            set("column_name", columnName)
            set("content_id", contentId)
            set("content_pos", contentPos)
            set("content_name", contentName)
            set("content_type", contentType)
            set("log_id", logId)
            set("exp_id", expId)
            set("strategy_id", strategyId)
            set("strategy_name", strategyName)
            set("trigger_time", if (triggerTime > 0) triggerTime else AppInfo.currentTime())
            set("otype_id", otypeId)
            set("otype_name", otypeName)
            set("ext_tags", extTags)
        }
    }
}
