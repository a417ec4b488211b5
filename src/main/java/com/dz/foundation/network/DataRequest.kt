/*
 * Base class for a single HTTP request. Subclasses supply the URL, headers, body, field list and
 * JSON parser; this class sends the request through HttpRequester according to the method code,
 * parses the reply and reports through optional callbacks. send() works asynchronously with
 * retries, while execute() fills and returns a ResponseHolder. Every run starts with notifyStart
 * on the main thread and ends in finish, which runs onEnd once and cancels the coroutine scope;
 * sendRequest creates a new scope before each send.
 */
package com.dz.foundation.network

import app.callback.BaseRequest
import app.callback.RequestCallback as Callback
import com.dz.foundation.base.utils.Logger as LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import http.HttpRequester
import java.lang.reflect.Type
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import params.ParamsSource

abstract class DataRequest<T>:ParamsSource {

    var responseType: Type? = null

    // 请求方法 0:GET 2:携带 fieldNames 的请求 其余:POST
    private var method: Int = 1

    private var url:String? = null
    var endpoint:String? = null
        private set

    var tag: String = ""

    /**
     * Set to true by finish and back to false by notifyStart; while it is true, finish and stop
     * return at once, so onEnd runs at most once per start.
     */
    private var running: Boolean = false

    open override val params: MutableMap<String, Any> = mutableMapOf()

    private val httpClient: BaseRequest = HttpRequester()

    var onStart: (() -> Unit)? = null
    var onError: ((RequestException) -> Unit)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onEnd: (() -> Unit)? = null
    /**
     * Runs on the IO dispatcher in sendRequest before the URL, headers and body are read, so it
     * can still change them; execute never calls it.
     */
    var preRequest: (suspend (DataRequest<*>) -> Unit)? = null
    /**
     * sendRequest replaces this with a new MainScope, because both finish and sendRequest cancel
     * it.
     */
    private var scope: CoroutineScope = MainScope()

    /**
     * 抽象方法：返回 URL
     */
    protected abstract fun getDefaultUrl(): String

    /**
     * 抽象方法：返回 POST 请求体（可以为 null）
     */
    protected abstract val body: String?

    /**
     * 抽象方法：返回自定义 headers
     */
    protected abstract val headers: Map<String, String>?

    /**
     * 抽象方法：解析响应
     */
    @Throws(JSONException::class)
    protected abstract fun parseResponse(jsonString: String): T

    /**
     * 抽象方法：返回 method 为 2 时传给请求的字段列表
     */
    protected abstract val fieldNames: ArrayList<String>

    /**
     * 请求失败时在主线程回调 onError 并结束请求
     */
    open fun onResponseError(t: Throwable) {
        // The cause is wrapped together with this request, and finish runs after onError so that
        // onEnd comes last.
        scope.launch(Dispatchers.Main) {
            onError?.invoke(RequestException(t, this@DataRequest))
            finish()
        }
    }

    @Throws(ResponseCodeException::class)
    open fun onResponseSuccess(result: T) {
        scope.launch(Dispatchers.Main) {
            onSuccess?.invoke(result)
            finish()
        }
    }

    fun getUrl(): String {
        // A URL set through setUrl wins unless it is blank; otherwise the subclass default is
        // used.
        return if (!url.isNullOrBlank()) url!! else getDefaultUrl()
    }

    /**
     * Each retry in send counts this down and nothing restores it, so the budget covers the
     * object's whole life.
     */
    private var retryTimes = 0
    private var retryDelayMillis = 0L

    /** A failed request is sent again, up to [times] more times, [delayMillis] apart. */
    fun setRetry(times: Int, delayMillis: Long) = apply {
        retryTimes = times
        retryDelayMillis = delayMillis
    }

    /**
     * 启动请求
     */
    open fun send() {
        sendRequest(object : Callback {
            override fun onError(throwable: Throwable) {
                // With setRetry(2, 500), the first failure leaves 1 and resends after 500 ms, the
                // second leaves 0 and resends, and the third goes on to report the error.
                if (retryTimes > 0) {
                    retryTimes--
                    scope.launch {
                        delay(retryDelayMillis)
                        send()
                    }
                    return
                }
                LogUtil.printStackTrace(throwable)
                // Only the final failure, once retries are used up, is logged and reported to
                // ApiFactory.
                ApiFactory.reportError(RequestException(throwable, this@DataRequest))
                onResponseError(throwable)
            }
            override fun onSuccess(responseBody: String?) {
                // An empty or blank body counts as a failure and takes the same retry path.
                if (responseBody.isNullOrBlank()) {
                    onError(Exception("响应数据为空"))
                    return
                }
                try {
                    val result = parseResponse(responseBody)
                    // An intercepted result stops here, so onSuccess, finish and onEnd are not
                    // run.
                    if (ApiFactory.isIntercepted(this@DataRequest, result)) return
                    onResponseSuccess(result)
                } catch (t: Throwable) {
                    onError(t)  // 解析或回调失败统一走 onError
                }
            }
        })
    }

    fun notifyStart() {
        scope.launch(Dispatchers.Main) {
            onStart?.invoke()
            // Clears the finished flag so that the next finish can run onEnd again.
            running = false
            ApiFactory.onRequestStart(this@DataRequest)
        }
    }

    /**
     * Uses the same client, but its callback stores the parsed value or the error in the returned
     * holder instead of calling onSuccess or onError; there are no retries and no preRequest. The
     * holder has only what the callback set by the time the client call returns.
     */
    fun execute(): ResponseHolder<T> {
        val data = ResponseHolder<T>()
        val callback = object : Callback {
            override fun onError(t: Throwable) {
                data.error = RequestException(t, this@DataRequest)
            }

            override fun onSuccess(responseBody: String?) {
                if (responseBody.isNullOrBlank()) {
                    onError(Exception("响应数据为空"))
                    return
                }

                try {
                    val result = parseResponse(responseBody)
                    if (ApiFactory.isIntercepted(this@DataRequest,result)) return
                    data.value = result
                } catch (t: Throwable) {
                    onError(t)  // 用统一错误分支
                }
            }
        }

        // Cancels any earlier call on the shared client before reusing it.
        httpClient.cancel()
        notifyStart()
        val finalUrl = getUrl()
        val headers = headers
        val body = body
        httpClient.setCallback(callback)
        httpClient.setEnabled(true)
        if (method == 0) {
            httpClient.getRemote(appendQueryParams(finalUrl), headers ?: emptyMap(), tag)
        } else if (method == 2) {
            httpClient.requestGet(finalUrl, headers ?: emptyMap(), fieldNames, tag)
        } else {
            httpClient.postRemote(finalUrl, headers ?: emptyMap(), tag, body ?: "")
        }
        // finish is scheduled right after the request is sent, not when the reply arrives.
        scope.launch(Dispatchers.Main) { finish() }
        return data
    }

    fun stop() {
        // Once finish has set the flag, stop does nothing.
        if (running) {
            return
        }
        httpClient.cancel()
        finish()
    }

    private fun finish() {
        if(running){
            return
        }
        // The flag is set before the launch, so a second call in the same turn returns early.
        running = true
        scope.launch(Dispatchers.Main) {
            onEnd?.invoke()
            this@DataRequest.cancel()
        }
    }


    /**
     * Example: url "a?x=1" with params {k="v w"} gives "a?x=1&k=v+w&", and the trailing & is kept;
     * url "a" with no params gives "a?".
     */
    private fun appendQueryParams(url: String): String {
        return try {
            val queryBuilder = StringBuilder()

            for (key in params.keys) {
                val value = params[key].toString()
                val encodedValue = URLEncoder.encode(value, "UTF-8")
                queryBuilder.append("$key=$encodedValue&")
            }

            val queryString = queryBuilder.toString()

            if (url.contains("?")) {
                if (url.endsWith("?") || url.endsWith("&")) "$url$queryString" else "$url&$queryString"
            } else {
                "$url?$queryString"
            }
        } catch (e: Exception) {
            // Any encoding failure falls back to the bare URL with no parameters.
            url
        }
    }


    /**
     * Used by send, whose callback decides between retrying and delivering. Cancelling the old
     * scope drops a pending retry delay or an earlier IO launch before the new one starts.
     */
    fun sendRequest(callback: Callback) {
        // 重置 httpClient 状态
        httpClient.cancel()
        // 取消之前的请求任务（如果有）
        scope.cancel()
        // 重新创建 scope
        scope = MainScope()
        notifyStart()
        // 在 IO 线程执行预处理并发起请求
        scope.launch(Dispatchers.IO) {
            // 请求前的预处理
            if(preRequest != null){
                this@DataRequest.preRequest?.invoke(this@DataRequest)
            }
            val finalUrl = getUrl()
            val headers = headers
            val body = body
            httpClient.setCallback(callback)
            httpClient.setEnabled(false)
            if (method == 0) {
                httpClient.getRemote(appendQueryParams(finalUrl), headers ?: emptyMap(), tag)
            } else if (method == 2) {
                httpClient.requestGet(finalUrl, headers ?: emptyMap(), fieldNames, tag)
            } else {
                httpClient.postRemote(finalUrl, headers ?: emptyMap(), tag, body ?: "")
            }
        }
    }

    /**
     * Reports the cancellation to ApiFactory and cancels the scope; later launches on it do not
     * run until sendRequest creates a new one.
     */
    private fun cancel() {
        ApiFactory.cancelRequest(this)
        scope.cancel()
    }

    /**
     * These setters return this so calls can be chained; setMethod takes the codes listed on
     * method.
     */
    fun setUrl(url: String): DataRequest<T> {
        this.url = url
        return this
    }

    fun setMethod(method: Int): DataRequest<T> {
        this.method = method
        return this
    }

    fun setEndpoint(endpoint: String?): DataRequest<T> {
        this.endpoint = endpoint
        return this
    }

}
