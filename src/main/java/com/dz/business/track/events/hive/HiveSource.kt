/*
 * Mixin for HiveTE events that copies a SourceNode's trace fields into event properties.
 * applySourceNodeString parses the string with SourceNode.fromString and applies the node only
 * when one results, and applySourceNode writes each field under a snake_case key and adds gh_type
 * through the overridable ghType hook. Both methods cast this, so the implementer must be a HiveTE
 * and also the T it declares.
 */
package com.dz.business.track.events.hive

import tracking.TrackEvent
import tracking.putProperty as put
import com.dz.business.track.trace.SourceNode

interface HiveSource<T : HiveTE> {

    fun applySourceNodeString(traceStr: String?): T {
        val sourceNode = SourceNode.fromString(traceStr)
        sourceNode?.let {
            applySourceNode(it)
        }
        return this as T
    }

    fun applySourceNode(sourceNode: SourceNode?) {
        val t = this as HiveTE
        if (sourceNode == null) return
        with (this as TrackEvent) {
            put("origin", sourceNode.origin)
            put("origin_name", sourceNode.originName)
            put("channel_id", sourceNode.channelId)
            put("channel_pos", sourceNode.channelPos)
            put("channel_name", sourceNode.channelName)
            put("column_id", sourceNode.columnId)
            put("column_pos", sourceNode.columnPos)
            put("column_name", sourceNode.columnName)
            put("content_id", sourceNode.contentId)
            put("content_pos", sourceNode.contentPos)
            put("content_name", sourceNode.contentName)
            put("content_type", sourceNode.contentType)
            put("log_id", sourceNode.logId)
            put("exp_id", sourceNode.expId)
            put("strategy_id", sourceNode.strategyId)
            put("strategy_name", sourceNode.strategyName)

            put("trigger_time", sourceNode.triggerTime)
            // gh_type is derived from origin through ghType, which by default passes origin back
            // unchanged, so a subclass can map it differently while origin keeps the raw value.
            put("gh_type", ghType(sourceNode.origin))
        }

    }

    /**
     * 给具体指标单独实现
     */
    fun ghType(origin: String?): String? {
        return origin
    }
}
