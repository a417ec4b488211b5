/*
 * Abstract base for requests: it holds an optional callback and an enabled flag. Subclasses
 * implement the remote get, post and cancel calls, then report outcomes through notifySuccess or
 * notifyError, which forward to the callback most recently set.
 */
package app.callback

abstract class BaseRequest {

    private var callback: RequestCallback? = null
    private var enabled: Boolean = false

    /**
     * Does nothing when no callback is set, so results reported before setCallback are dropped.
     */
    fun notifySuccess(data: String?) {
        callback?.onSuccess(data)
    }

    fun notifyError(e: Exception) {
        callback?.onError(e)
    }

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    abstract fun getRemote(url: String, postParams: Map<String, String>, ubtId: String)

    abstract fun postRemote(url: String, postParams: Map<String, String>, ubtId: String,bodyData:String)

    abstract fun requestGet(
        url: String,
        getParams: Map<String, String>,
        serverDomains: ArrayList<String>,
        ubtId: String
    )

    abstract fun cancel()

    fun setCallback(callback: RequestCallback?) {
        this.callback = callback
    }
}
