package com.dz.foundation.network

/**
 * An interface of request codes: each method (or property getter) carries an ApiCode, and
 * ApiFactory.create answers it with a new request of the return type bound to that code.
 */
interface BaseApi {
    companion object {
        fun <M, T : DataRequest<M>> onResponse(request: T, block: (M) -> Unit): T = request.withOnSuccess(block)
    }
}
