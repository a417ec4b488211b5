package com.dz.foundation.network.requester

import com.dz.foundation.network.DataRequest

/**
 * A failed request: the cause (transport, parsing or a business code) and the request it came from.
 */
class RequestException(cause: Throwable, val request: DataRequest<*>? = null) :
    Exception(cause.message, cause) {

    val isResponseCodeException: Boolean
        get() = cause is ResponseCodeException

    /** The business code when the server answered with one, else -1. */
    val code: Int
        get() = (cause as? ResponseCodeException)?.code ?: -1

    val isNetWorkError: Boolean? get() = cause is java.io.IOException
}
