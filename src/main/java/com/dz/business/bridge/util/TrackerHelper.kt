package com.dz.business.bridge.util

import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger

/**
 * A tapped or shown book of a list: a tap opens it (module "video" is a drama, which opens its play
 * page; any other book opens the reader, a short story, shortTag 1, in its short-story mode) with its
 * source node as the route source.
 */
object TrackerHelper {

    fun trackClick(
        bookId: String?,
        shortTag: Int?,
        sourceNode: SourceNode?,
        module_name: String? = null,
    ) {
        Logger.d("TrackerHelper", "click $bookId ${sourceNode?.channelName} ${sourceNode?.contentPos}")
        if (bookId.isNullOrEmpty()) return
        if (module_name == "video") {
            VideoFeedMR.get().playDetail().apply {
                this.bookId = bookId
                routeSource = sourceNode?.toJson()
            }.start()
        } else {
            ReaderMR.get().reader().apply {
                this.bookId = bookId
                this.shortTag = shortTag?.toString()
                routeSource = sourceNode?.toJson()
            }.start()
        }
    }

    fun trackExpose(
        bookId: String?,
        shortTag: Int?,
        sourceNode: SourceNode?,
        module_name: String? = null,
    ) {
        Logger.d("TrackerHelper", "expose $bookId ${sourceNode?.channelName} ${sourceNode?.contentPos}")
    }
}
