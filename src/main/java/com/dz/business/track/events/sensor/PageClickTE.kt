/*
 * Page click event with one nullable string setter per property. The setters cover the clicked
 * element (its id, content, parameter value and button function), where it sits (channel id and
 * name, column id and name, position, tag, rank type, ptype), the page title, an optional book id
 * and name, and task name and type. Setters only write properties; nothing here validates values
 * or ties fields together, so callers set whichever subset applies.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class PageClickTE : TrackEvent() {

    fun setBookId(bookId: String?) = put("book_id", bookId)

    fun setEleId(eleId: String?) = put("ele_id", eleId)

    fun setContentExt(contentExt: String?) = put("content_ext", contentExt)

    fun setColumnId(columnId: String?) = put("column_id", columnId)

    fun setBookName(bookName: String?) = put("book_name", bookName)

    fun setChannelName(channelName: String?) = put("channel_name", channelName)

    fun setRankType(rankType: String?) = put("rank_type", rankType)

    fun setColumnName(columnName: String?) = put("column_name", columnName)

    fun setEleContent(eleContent: String?) = put("ele_content", eleContent)

    fun setTitle(title: String?) = put("title", title)

    fun setButtonFunction(buttonFunction: String?) = put("button_function", buttonFunction)

    fun setTaskName(taskName: String?) = put("task_name", taskName)

    fun setPositionName(positionName: String?) = put("position_name", positionName)

    fun setTagName(tagName: String?) = put("tag_name", tagName)

    fun setTaskType(taskType: String?) = put("task_type", taskType)

    fun setEleParamValue(eleParamValue: String?) = put("ele_param_value", eleParamValue)

    fun setPtype(ptype: String?) = put("ptype", ptype)

    fun setChannelId(channelId: String?) = put("channel_id", channelId)
}
