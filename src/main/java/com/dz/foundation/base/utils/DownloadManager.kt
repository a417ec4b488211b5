package com.dz.foundation.base.utils

import android.content.Context
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 文件下载（OkHttp）：下载到 path/name，先写临时文件，完成后改名。回调在后台线程。
 */
object DownloadManager {

    interface DownloadListener {
        fun onProgress(curLocation: Int, totalSize: Int)
        fun onError(error: String)
        fun onSuccess()
    }

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun download(context: Context, url: String, path: String, name: String, listener: DownloadListener) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onError("下载地址错误")
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onError("下载失败，请稍后重试")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    if (!it.isSuccessful || body == null) {
                        listener.onError("下载失败，请稍后重试")
                        return
                    }
                    try {
                        val dir = File(path).apply { mkdirs() }
                        val temp = File(dir, "$name.tmp")
                        val total = body.contentLength().toInt()
                        var current = 0
                        body.byteStream().use { input ->
                            temp.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    current += read
                                    listener.onProgress(current, total)
                                }
                            }
                        }
                        val target = File(dir, name)
                        target.delete()
                        if (!temp.renameTo(target)) throw IOException("rename failed")
                        listener.onSuccess()
                    } catch (e: IOException) {
                        listener.onError("下载失败，请稍后重试")
                    }
                }
            }
        })
    }
}
