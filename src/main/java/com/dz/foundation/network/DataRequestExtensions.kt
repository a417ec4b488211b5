/*
 * Chainable setters for a request's tag and callbacks: each one assigns a single property and
 * returns the receiver typed as its own subclass T, so a chain keeps that type. withOnSuccess
 * binds M to the request's result type.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

fun <T: DataRequest<*>> T.withTag(tag: String): T {
    this.tag = tag
    return this
}

fun <T : DataRequest<*>> T.withOnStart(block: () -> Unit): T {
    this.onStart = block
    return this
}

fun <T : DataRequest<*>> T.withPreRequest(block: suspend (DataRequest<*>) -> Unit): T {
    this.preRequest = block
    return this
}

fun <T : DataRequest<*>> T.withOnEnd(block: () -> Unit): T {
    this.onEnd = block
    return this
}

fun <T : DataRequest<*>> T.withOnError(block: (RequestException) -> Unit): T {
    this.onError = block
    return this
}

fun <M, T : DataRequest<M>> T.withOnSuccess(block: (M) -> Unit): T {
    this.onSuccess = block
    return this
}
