package com.dz.business.video.feed.detail.data

import com.dz.business.video.data.VideoLoadInfo
import com.dz.foundation.network.requester.RequestException

/**
 * bookId is private and has no getter, so only chapterId can be read back by callers.
 */
class LoadChapterResult(private val bookId: String, val chapterId: String?) {

    enum class ResultCode {
        SUCCESS,
        ERROR
    }

    /**
     * Starts as null, so isSuccess() stays false until SUCCESS is set.
     */
    private var resultCode: ResultCode? = null
    private var message: String? = null
    private var loadInfo: VideoLoadInfo? = null
    private var exception: RequestException? = null

    fun setResultCode(resultCode: ResultCode?) {
        this.resultCode = resultCode
    }

    fun getMessage(): String? {
        return this.message
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setLoadInfo(loadInfo: VideoLoadInfo?) {
        this.loadInfo = loadInfo
    }

    fun getLoadInfo(): VideoLoadInfo? {
        return this.loadInfo
    }

    /**
     * Both ERROR and an unset code count as failure.
     */
    fun isSuccess(): Boolean {
        return resultCode == ResultCode.SUCCESS
    }

    fun getException(): RequestException? {
        return exception
    }

    fun setException(exception: RequestException?) {
        this.exception = exception
    }
}
