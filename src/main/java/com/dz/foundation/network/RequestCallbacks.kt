/*
 * Adds alias names for the DataRequest setters, as extensions and as Requester methods that take
 * the request as an argument; each keeps the caller's request type T, so setters chain before
 * doRequest calls send.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/*
 * The short names the callers use for the withX setters of DataRequestExtensions.
 */

fun <T : DataRequest<*>> T.onStart(block: () -> Unit): T = withOnStart(block)

fun <T : DataRequest<*>> T.doOnStart(block: () -> Unit): T = withOnStart(block)

/**
 * M ties the success block's parameter to the request's result type.
 */
fun <M, T : DataRequest<M>> T.onSuccess(block: (M) -> Unit): T = withOnSuccess(block)

fun <M, T : DataRequest<M>> T.onResponse(block: (M) -> Unit): T = withOnSuccess(block)

fun <T : DataRequest<*>> T.onError(block: (RequestException) -> Unit): T = withOnError(block)

fun <T : DataRequest<*>> T.onFailure(block: (RequestException) -> Unit): T = withOnError(block)

fun <T : DataRequest<*>> T.onEnd(block: () -> Unit): T = withOnEnd(block)

fun <T : DataRequest<*>> T.onFinish(block: () -> Unit): T = withOnEnd(block)

/**
 * withFinally is one more name for the end callback, like onEnd and onFinish.
 */
fun <T : DataRequest<*>> T.withFinally(block: () -> Unit): T = withOnEnd(block)

fun <T : DataRequest<*>> T.onPreRequest(block: suspend (DataRequest<*>) -> Unit): T = withPreRequest(block)

/**
 * bindTag sets the tag that ApiFactory.unregister matches when stopping a page's running requests.
 */
fun <T : DataRequest<*>> T.bindTag(tag: String): T = withTag(tag)

fun <T : DataRequest<*>> T.doRequest() = send()

/** The same setters for callers that pass the request as an argument. */
object Requester {
    fun <T : DataRequest<*>> withOnStart(request: T, block: () -> Unit): T = request.withOnStart(block)

    fun <M, T : DataRequest<M>> withOnSuccess(request: T, block: (M) -> Unit): T = request.withOnSuccess(block)

    fun <T : DataRequest<*>> withOnError(request: T, block: (RequestException) -> Unit): T = request.withOnError(block)

    // withOnFinish sets the end callback, the same as onEnd.
    fun <T : DataRequest<*>> withOnFinish(request: T, block: () -> Unit): T = request.withOnEnd(block)
}
