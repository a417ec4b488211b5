/*
 * Each download is one OkHttp call stored under its tag, or under its path when the tag is null,
 * and a new download under the same key cancels the old call. The body is streamed to the file on
 * OkHttp's callback thread, and one DownloadInfo is updated and handed to the key's listener after
 * every chunk, then once with DONE or FAILED; listeners are looked up at each notification, so one
 * added mid-download gets the later updates.
 */
package com.dz.foundation.network.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads files over OkHttp, one at a time per tag, and reports each one's state to the listener
 * registered under its tag (on the download thread).
 */
class DownloadManager private constructor() {

    fun interface DownloadListener {
        fun onChange(info: DownloadInfo?)
    }

    class DownloadInfo(val tag: String?, val url: String?, val path: String) {
        /** One of STATE_DOWNLOADING, STATE_DONE, STATE_FAILED. */
        var state: Int = STATE_DOWNLOADING
        var downloaded: Long = 0
        /**
         * -1 while the length is unknown.
         */
        var total: Long = -1
    }

    private val client = OkHttpClient()
    private val listeners = ConcurrentHashMap<String, DownloadListener>()
    private val calls = ConcurrentHashMap<String, Call>()

    fun addListener(tag: String, listener: DownloadListener) {
        listeners[tag] = listener
    }

    fun removeListener(tag: String) {
        listeners.remove(tag)
    }

    /** Saves url to path; with startPos > 0 it resumes the file from that byte. */
    fun download(tag: String?, url: String?, path: String, startPos: Long) {
        val key = tag ?: path
        // The old call is cancelled first, so it reports no failure afterwards.
        cancel(key)
        val info = DownloadInfo(tag, url, path)
        if (url.isNullOrEmpty()) {
            // A missing URL fails at once, on the caller's thread.
            notify(key, info, STATE_FAILED)
            return
        }
        val request = Request.Builder().url(url)
            .apply { if (startPos > 0) header("Range", "bytes=$startPos-") }
            .build()
        val call = client.newCall(request)
        calls[key] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Two-argument remove drops the entry only if it still holds this call, so a newer
                // download under the same key is kept.
                calls.remove(key, call)
                if (!call.isCanceled()) notify(key, info, STATE_FAILED)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { save(key, call, it, info, startPos) }
            }
        })
    }

    fun cancel(tag: String?) {
        tag ?: return
        calls.remove(tag)?.cancel()
    }

    private fun save(key: String, call: Call, response: Response, info: DownloadInfo, startPos: Long) {
        try {
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
            // The file is appended only when the server honoured the range with 206; a 200 reply
            // rewrites it from byte 0.
            val append = startPos > 0 && response.code == 206
            info.downloaded = if (append) startPos else 0
            // Content length counts only the bytes sent, so the resume offset is added: resuming
            // at 1000 with 500 left gives total 1500; an unknown length gives -1.
            info.total = body.contentLength().takeIf { it >= 0 }?.plus(info.downloaded) ?: -1
            File(info.path).parentFile?.mkdirs()
            FileOutputStream(info.path, append).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        info.downloaded += n
                        notify(key, info, STATE_DOWNLOADING)
                    }
                }
            }
            calls.remove(key, call)
            notify(key, info, STATE_DONE)
        } catch (e: IOException) {
            calls.remove(key, call)
            if (!call.isCanceled()) notify(key, info, STATE_FAILED)
        }
    }

    private fun notify(key: String, info: DownloadInfo, state: Int) {
        info.state = state
        listeners[key]?.onChange(info)
    }

    companion object {
        const val STATE_DOWNLOADING = 1
        const val STATE_DONE = 3
        const val STATE_FAILED = 4

        private val shared by lazy { DownloadManager() }

        fun getInstance(): DownloadManager = shared
    }
}
