/*
 * Mutable holder for one chapter-load outcome, filled in after construction with a code, message,
 * loaded info or request exception.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.video.data.VideoLoadInfo
import com.dz.foundation.network.requester.RequestException

class LoadChapterResult(private val bookId: String, val chapterId: String?) {

    enum class ResultCode {
        SUCCESS,
        ERROR
    }

    var resultCode: ResultCode? = null
    var message: String? = null
    var loadInfo: VideoLoadInfo? = null
    var exception: RequestException? = null

    /**
     * A resultCode that is still null counts as not successful, as does ERROR.
     */
    fun isSuccess(): Boolean {
        return resultCode == ResultCode.SUCCESS
    }

}
