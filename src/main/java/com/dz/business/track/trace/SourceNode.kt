package com.dz.business.track.trace

import com.google.gson.Gson

/**
 * Where a piece of content was shown or opened from: origin page, channel, column and content, with
 * the recommendation strategy that placed it. It travels between pages as JSON (routeSource).
 */
class SourceNode {
    var origin = ""
    var originName = ""
    var channelId = ""
    var channelPos = ""
    var channelName = ""
    var columnId = ""
    var columnPos = ""
    var columnName = ""
    var contentId = ""
    var contentPos = ""
    var contentName = ""
    var contentType = ""
    var logId = ""
    var expId = ""
    var strategyId = ""
    var strategyName = ""
    var otypeId = ""
    var otypeName = ""
    var itemDataId = ""
    var extTags: List<String>? = null
    var triggerTime = 0L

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
