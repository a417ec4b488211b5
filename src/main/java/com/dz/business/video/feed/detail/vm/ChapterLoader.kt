/*
 * Requests play info for one chapter of a book and turns each response into a LoadChapterResult
 * for the caller's LoadCallback. loadChapter marks the request as initial. reloadChapter marks it
 * as non-initial and passes the caller's reload and refresh flags. Both go through requestChapter,
 * which also passes the current loadKey and loadTag. One request is held at a time: a new call
 * stops the held request before sending its own, and onFinish clears the field.
 */
package com.dz.business.video.feed.detail.vm

import android.os.SystemClock
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.network.PlayDetailNetWork
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import app.video.VideoLoadRequest

class ChapterLoader {
    /**
     * onStart is wired to the request's start hook; onResult is called from both the success and
     * the error handlers.
     */
    interface LoadCallback {
        fun onStart()

        fun onResult(result: LoadChapterResult)
    }

    /**
     * Set just before send and cleared in onFinish, so a non-null value here is what the next call
     * stops.
     */
    private var request: VideoLoadRequest? = null

    /**
     * loadKey and loadTag are read each time a request is built, so a change only affects requests
     * started afterward.
     */
    var loadKey: String? = null
    var loadTag: String? = null

    /**
     * An initial load sets isInitial to true and isReload to false, and leaves isRefresh at its
     * null default.
     */
    fun loadChapter(bookId: String, chapterId: String, callback: LoadCallback) {
        requestChapter(
            true,
            false,
            bookId,
            chapterId,
            callback = callback
        )
    }

    fun reloadChapter(
        bookId: String,
        chapterId: String,
        isReload: Boolean,
        isRefresh: Boolean?,
        callback: LoadCallback
    ) {
        requestChapter(
            false,
            isReload,
            bookId,
            chapterId,
            isRefresh,
            callback
        )
    }

    private fun requestChapter(
        isInitial: Boolean,
        isReload: Boolean,
        bookId: String,
        chapterId: String,
        isRefresh: Boolean? = null,
        callback: LoadCallback
    ) {
        // Paired with the end time taken on success; for example, 1000 ms and 1350 ms mark a 350
        // ms load on the returned data.
        val startTime = SystemClock.elapsedRealtime()
        val newRequest = PlayDetailNetWork.get().fetchPlayInfo()
            .buildPlayParams(
                isInitial,
                isReload,
                bookId,
                chapterId,
                loadKey,
                isRefresh,
                loadTag
            )
            .onStart {
                callback.onStart()
            }
            .onSuccess { response: HttpResponseModel<VideoLoadInfo> ->
                if (response.isSuccess()) {
                    response.data?.loadStartTime = startTime
                    response.data?.loadEndTime = SystemClock.elapsedRealtime()

                    // Copies the outer book id and name onto readEndResponse, when present, so
                    // that object also carries the book it came from.
                    response.data?.readEndResponse?.apply {
                        originBookId = response.data?.bookId
                        originBookName = response.data?.bookName
                    }
                    val result = LoadChapterResult(bookId, chapterId).apply {
                        loadInfo = response.data
                        resultCode = LoadChapterResult.ResultCode.SUCCESS
                        message = response.data?.msg
                    }
                    callback.onResult(result)
                } else {
                    val result = LoadChapterResult(bookId, chapterId).apply {
                        loadInfo = response.data
                        resultCode = LoadChapterResult.ResultCode.ERROR
                        message = response.msg
                    }
                    callback.onResult(result)
                }
            }
            .onError {
                val result = LoadChapterResult(bookId, chapterId).apply {
                    resultCode = LoadChapterResult.ResultCode.ERROR
                    message = "网络异常，请稍后重试"
                    exception = it
                }
                callback.onResult(result)
            }
            .onFinish {
                request = null
            }

        // Cancel the request still in flight before starting a new one
        request?.let {
            it.stop()
            Logger.log("ChapterLoader", "loadingRequest=${request} cancel")
        }

        // Stored before send so a later call can find and stop this one.
        request = newRequest
        newRequest.send()
    }
}
