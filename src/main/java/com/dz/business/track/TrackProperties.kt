/*
 * Collects click properties into a JSONObject. Each setter puts its value under one fixed
 * snake_case key and returns the object itself, because JSONObject.put returns its receiver, so
 * calls can be chained. Calling the same setter again replaces the earlier value.
 */
package com.dz.business.track

import org.json.JSONObject

/**
 * A view's click properties, under the pageClick keys. The Sensors SDK adds them to the $AppClick
 * event of that view.
 */
class TrackProperties : JSONObject() {
    fun setElementId(value: String) = put("ele_id", value)
    fun setElementContent(value: String) = put("ele_content", value)
    /**
     * This is the one setter that takes any type. The value is stored as given, so a number or a
     * nested JSON object keeps its type instead of becoming a string.
     */
    fun setElementParam(value: Any) = put("ele_param_value", value)
    fun setChannelId(value: String) = put("channel_id", value)
    fun setChannelName(value: String) = put("channel_name", value)
    fun setColumnId(value: String) = put("column_id", value)
    fun setColumnName(value: String) = put("column_name", value)
    fun setColumnPos(value: String) = put("column_pos", value)
    fun setContentId(value: String) = put("content_id", value)
    fun setContentName(value: String) = put("content_name", value)
    fun setContentType(value: String) = put("content_type", value)
    fun setTitle(value: String) = put("title", value)
    fun setButtonFunction(value: String) = put("button_function", value)
    fun setBookId(value: String) = put("book_id", value)
    fun setBookName(value: String) = put("book_name", value)
    fun setPType(value: String) = put("ptype", value)
    fun setRankType(value: String) = put("rank_type", value)
    fun setTagName(value: String) = put("tag_name", value)
    fun setContentExt(value: String) = put("content_ext", value)
    fun setTaskName(value: String) = put("task_name", value)
    fun setTaskType(value: String) = put("task_type", value)
    fun setPositionName(value: String) = put("position_name", value)
    /**
     * Stored as a JSON boolean, not as a string.
     */
    fun setIgnoreAutoTrack(value: Boolean) = put("ignore_auto_track", value)
}
