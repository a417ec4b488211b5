/*
 * Attaches tracking properties to Android views. trackProperties keeps one TrackProperties per
 * view in a view tag, creating it and registering it with SensorTracker the first time.
 * applyTrackProperties copies each non-null argument into that object and can exclude the view
 * from auto tracking. trackElement is a narrower wrapper that swallows any failure.
 */
package app.track.impl

import android.view.View
import com.dz.business.track.R
import com.dz.business.track.TrackProperties
import com.dz.business.track.tracker.SensorTracker

fun <T : View> T.applyTrackProperties(
    elementId: String? = null,
    elementContent: String? = null,
    elementParam: Any? = null,
    ignoreAutoTrack: Boolean? = null,
    // 第一份细化参数
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    columnPos: String? = null,
    contentId: String? = null,
    contentName: String? = null,
    contentType: String? = null,
    title: String? = null,
    buttonFunction: String? = null,
    bookId: String? = null,
    bookName: String? = null,
    pType: String? = null,
    // 第二份细化参数
    rankType: String? = null,
    tagName: String? = null,
    contentExt: String? = null,
    taskName: String? = null,
    taskType: String? = null,
    positionName: String? = null,

    ): TrackProperties {
    // The object stored on the view is reused, so repeated calls merge: fields not passed keep the
    // values set by earlier calls.
    val properties = trackProperties()
    elementParam?.let {
        properties.setElementParam(elementParam)
    }
    elementContent?.let {
        properties.setElementContent(elementContent)
    }
    elementId?.let { properties.setElementId(elementId) }
    channelId?.let { properties.setChannelId(channelId) }
    channelName?.let { properties.setChannelName(channelName) }
    columnId?.let { properties.setColumnId(columnId) }
    columnName?.let { properties.setColumnName(columnName) }
    columnPos?.let { properties.setColumnPos(columnPos) }
    contentId?.let { properties.setContentId(contentId) }
    contentName?.let { properties.setContentName(contentName) }
    contentType?.let { properties.setContentType(contentType) }
    title?.let { properties.setTitle(title) }
    buttonFunction?.let { properties.setButtonFunction(buttonFunction) }
    bookId?.let { properties.setBookId(bookId) }
    bookName?.let { properties.setBookName(bookName) }
    pType?.let { properties.setPType(pType) }
    // 第二份细化参数
    rankType?.let { properties.setRankType(rankType) }
    tagName?.let { properties.setTagName(tagName) }
    contentExt?.let { properties.setContentExt(contentExt) }
    taskName?.let { properties.setTaskName(taskName) }
    taskType?.let { properties.setTaskType(taskType) }
    positionName?.let { properties.setPositionName(positionName) }
    // Only an explicit true acts here. False or null do not undo an earlier ignore, since nothing
    // resets the flag or the SensorTracker registration.
    if (ignoreAutoTrack == true) {
        SensorTracker.ignoreView(this)
        //同时需要在属性中记录到被忽略
        properties.setIgnoreAutoTrack(true)
    }
    // This is the same instance stored in the view's tag, so later changes made through it stay
    // attached to the view.
    return properties
}

/**
 * 获取view携带的点击曝光属性
 */
fun View.trackProperties(): TrackProperties {
    // A tag holding something other than TrackProperties counts as absent through the as? cast,
    // and a new object overwrites it.
    return (getTag(R.id.tracker_view_element_properties_tag) as? TrackProperties ?: run {
        TrackProperties().also {
            setTag(R.id.tracker_view_element_properties_tag, it)
            // Registration happens only when the object is created, so SensorTracker hears about a
            // view once unless its tag is replaced.
            SensorTracker.setViewProperties(this, it)
        }
    })
}

fun <T : View> T.trackElement(
    elementContent: String? = null,
    elementParam: Any? = null,
    title: String? = null,
    bookId: String? = null,
    pType: String? = null,
) {
    // Any Throwable raised while applying the properties is printed and dropped, so this call does
    // not pass tracking errors on to its caller.
    try {
        applyTrackProperties(
            elementContent = elementContent,
            elementParam = elementParam,
            title = title,
            bookId = bookId,
            pType = pType,

            )
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
