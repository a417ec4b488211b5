/*
 * Turns a tap on a store column item into navigation: a non-empty action goes to SchemeRouter, and
 * otherwise an item with a bookId opens the video play page when its content type is video, or the
 * reader for any other type. Exposure only logs the column and content names.
 */
package storeaction

import android.view.View
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.vm.StatusBuilder
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.router.SchemeRouter

/**
 * 书城栏目项的点击与曝光：有 action 的（如 banner）按其 deep link 跳转，短剧进播放页，书进阅读器。
 */
object ColumnItemAction {

    fun handleClick(item: ColumnItem?, view: View?) {
        item ?: return
        Logger.d("书城点击", "${item.sourceNode?.columnName} ${item.title}")
        val action = item.action
        // The branch order matters: an item with both an action and a bookId follows the action,
        // and one with neither does nothing after the log line.
        when {
            !action.isNullOrEmpty() -> SchemeRouter.route(action)
            item.bookId.isNullOrEmpty() -> return
            // A sourceNode of null is never the video type, so such an item goes to the reader
            // with routeSource null.
            item.sourceNode?.contentType == StatusBuilder.CONTENT_VIDEO -> VideoFeedMR.get().playDetail().apply {
                bookId = item.bookId
                routeSource = item.sourceNode?.toJson()
            }.start()
            else -> ReaderMR.get().reader().apply {
                bookId = item.bookId
                shortTag = item.shortTag?.toString()
                routeSource = item.sourceNode?.toJson()
            }.start()
        }
    }

    /** banner 等的点击 */
    fun reportClick(item: ColumnItem?, view: View?) = handleClick(item, view)

    fun reportExpose(item: ColumnItem?) {
        item?.sourceNode?.let { Logger.d("书城曝光", "${it.columnName} ${it.contentName}") }
    }

    /** 栏目首次出现时其第一项的曝光 */
    fun reportFirstExpose(item: ColumnItem?) = reportExpose(item)
}
