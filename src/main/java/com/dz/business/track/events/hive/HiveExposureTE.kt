/*
 * Builds the hiveExposure event (tag 105) for an item described by a SourceNode, as either an
 * exposure (action 1) or a click (action 2). track() reports an exposure only once per node tag,
 * keeping seen tags in a set shared by all instances. On a first-time exposure it also emits
 * itemShow, and for position-0 items from three origins it emits columnShow. A click always
 * reports and emits itemClick. Nothing is sent unless withExposeSource or withClickSource has set
 * a node.
 */
package com.dz.business.track.events.hive

import tracking.putProperty
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.AppInfo
import com.dz.foundation.base.utils.Logger
import branovia.BranoViaStack
import org.json.JSONObject
import java.util.LinkedHashSet

/**
 *  action：1 曝光，2 点击
 */
class HiveExposureTE : HiveTE() {

    companion object {
        /**
         * Shared by every instance in the process. It dedupes exposures by SourceNode.tag until it
         * is cleared.
         */
        private val exposedTags = LinkedHashSet<String>()
    }

    private var sourceNode: SourceNode? = null
    private var action = ""
    /**
     * When false, a first-time exposure skips the hiveExposure report but is still counted as seen
     * and still emits itemShow.
     */
    private var reportEnabled = true
    override fun getTagId(): Int {
        return 105
    }

    override fun toJson(): JSONObject {
        // The node's log and strategy ids are stored with putProperty before buildParams builds
        // the map below.
        sourceNode?.let {
            putProperty("log_id", it.logId)
            putProperty("strategy_id", it.strategyId)
            putProperty("exp_id", it.expId)
            putProperty("strategy_name", it.strategyName)
        }

        sourceNode?.logId

        val map = buildParams()
        sourceNode?.let {
            map["origin"] = it.origin
            map["action"] = action
            map["channel_id"] = it.channelId
            map["channel_pos"] = it.channelPos
            map["channel_name"] = it.channelName
            map["column_id"] = it.columnId
            map["column_pos"] = it.columnPos
            map["column_name"] = it.columnName
            map["content_id"] = it.contentId
            map["content_pos"] = it.contentPos
            map["content_name"] = it.contentName
            map["content_type"] = it.contentType
            // A trigger time of 0 or less counts as unset, so the current time is used instead.
            // For example, a triggerTime of 0 yields AppInfo.currentTime().
            map["trigger_time"] = if (it.triggerTime > 0L) it.triggerTime else AppInfo.currentTime()
        }

        return JSONObject(map)
    }

    fun withClickSource(sourceNode: SourceNode): HiveExposureTE {
        // Only clicks push the node onto BranoViaStack; exposures never do.
        BranoViaStack.record(sourceNode)
        // Any action other than "1" takes the click branch in track().
        action = "2"
        this.sourceNode = sourceNode
        return this
    }

    fun setReportEnabled(reportEnabled: Boolean): HiveExposureTE {
        this.reportEnabled = reportEnabled
        return this
    }

    /**
     * 事件埋点，处理书籍分类信息
     */
    fun withCollectionInfo(collectionInfo: CollectionDotInfoVo?): HiveExposureTE {
        collectionInfo?.let {
            putProperty("coll_name", it.collName)
            putProperty("coll_type", it.collType)
            putProperty("coll_id", it.collId)
            putProperty("coll_idname", it.collIdName)
            putProperty("coll_pos", it.collPos)
        }
        return this
    }

    /**
     * 事件埋点，标签相关信息
     */
    fun withTagInfo(tagDotInfo: TagDotInfoVo?): HiveExposureTE {
        tagDotInfo?.let {
            putProperty("tag_id", it.tagId)
            putProperty("tag_name", it.tagName)
            putProperty("tag_pos", it.tagPos)
        }
        return this
    }

    fun withExposeSource(sourceNode: SourceNode): HiveExposureTE {
        // Action "1" sends track() into the deduplicating exposure branch.
        action = "1"
        this.sourceNode = sourceNode
        return this
    }

    /**
     * With no source node set, track does nothing, not even the base report.
     */
    override fun track() {
        sourceNode?.let {
            if (action == "1") {
                // A second exposure of the same tag sends neither hiveExposure nor itemShow.
                if (!exposedTags.contains(it.tag)) {
                    exposedTags.add(it.tag)
                    Logger.d("source曝光", sourceNode?.contentName ?: "")
                    if (reportEnabled) {
                        super.track()
                    }
                    DzTrackEvents.resolveInstance()
                        .itemShowEvent()
                        .setSourceNode(it)
                        .track()
                }
                // This check sits outside the dedupe block, so it runs on every exposure. For
                // example, contentPos "0" with origin "nsc" emits columnShow each time, while
                // contentPos "1" never does.
                if(sourceNode?.contentPos == "0"&& (sourceNode?.origin == "nsc"||sourceNode?.origin == "subnsc"||sourceNode?.origin == "mainvip")){
                    DzTrackEvents.resolveInstance()
                        .columnShowEvent()
                        .setOrigin(sourceNode?.origin)
                        .setChannelId(sourceNode?.channelId)
                        .setChannelName(sourceNode?.channelName)
                        .setColumnId(sourceNode?.columnId)
                        .setColumnName(sourceNode?.columnName)
                        .setExtra(sourceNode?.itemDataId)
                        .track()
                }
                // The whole set is emptied once it holds more than 5000 tags, after which earlier
                // tags can be reported again.
                if (exposedTags.size > 5000) {
                    exposedTags.clear()
                }
            } else {
                // Clicks are never deduplicated and ignore reportEnabled.
                super.track()
                DzTrackEvents.resolveInstance()
                    .itemClickEvent()
                    .setSourceNode(it)
                    .track()
            }
        }
    }

}
