package com.dz.business.track.trace

import com.google.gson.Gson

/**
 * Where a piece of content was shown or opened from: origin page, channel, column and content, with
 * the recommendation strategy that placed it. It travels between pages as JSON (routeSource).
 */
class SourceNode {
    @JvmField var origin = ""
    @JvmField var originName = ""
    @JvmField var channelId = ""
    @JvmField var channelPos = ""
    @JvmField var channelName = ""
    @JvmField var columnId = ""
    @JvmField var columnPos = ""
    @JvmField var columnName = ""
    @JvmField var contentId = ""
    @JvmField var contentPos = ""
    @JvmField var contentName = ""
    @JvmField var contentType = ""
    @JvmField var logId = ""
    @JvmField var expId = ""
    @JvmField var strategyId = ""
    @JvmField var strategyName = ""
    @JvmField var otypeId = ""
    @JvmField var otypeName = ""
    @JvmField var itemDataId = ""
    @JvmField var extTags: List<String>? = null
    @JvmField var triggerTime = 0L

    /** Setters for the callers that set fields by method. */
    fun setOrigin(value: String) { origin = value }
    fun setChannelId(value: String) { channelId = value }
    fun setChannelName(value: String) { channelName = value }
    fun setColumnId(value: String) { columnId = value }
    fun setColumnName(value: String) { columnName = value }
    fun setColumnPos(value: String) { columnPos = value }
    fun setContentId(value: String) { contentId = value }
    fun setContentName(value: String) { contentName = value }
    fun setContentPos(value: String) { contentPos = value }
    fun setContentType(value: String) { contentType = value }
    fun setLogId(value: String) { logId = value }
    fun setExpId(value: String) { expId = value }
    fun setStrategyId(value: String) { strategyId = value }
    fun setStrategyName(value: String) { strategyName = value }
    fun setOtypeId(value: String) { otypeId = value }
    fun setOtypeName(value: String) { otypeName = value }

    /** One exposure per place: the same content in the same column slot has the same tag. */
    val tag: String
        get() = "$origin|$channelId|$columnId|$columnPos|$contentId|$contentPos"

    fun toJson(): String = gson.toJson(this)

    companion object {
        private val gson = Gson()

        fun parse(json: String?): SourceNode? =
            if (json.isNullOrEmpty()) null else try {
                gson.fromJson(json, SourceNode::class.java)
            } catch (e: Exception) {
                null
            }

        fun fromJson(json: String?) = parse(json)
        fun fromString(json: String?) = parse(json)
        fun fromSource(json: String?) = parse(json)
        fun create(json: String?) = parse(json)
    }
}
