/*
 * Result of execute: a parsed value, an error, or neither.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

class ResponseHolder<T> {
    var value: T? = null
    var error: RequestException? = null

    fun hasValue(): Boolean = value != null
}
