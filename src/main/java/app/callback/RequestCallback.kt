/*
 * Receives the outcome of a request: a payload that may be null, or a failure.
 */
package app.callback

interface RequestCallback {

    fun onSuccess(data: String?)

    fun onError(e: Throwable)
}
