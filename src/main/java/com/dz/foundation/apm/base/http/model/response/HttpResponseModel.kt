/*
 * Generic server reply with code, message, payload and timestamp. isSuccess compares code with
 * CODE_SUCCESS, so the default of -1 counts as failure.
 */
package com.dz.foundation.apm.base.http.model.response

import java.io.Serializable

class HttpResponseModel<T> : Serializable {

    companion object {
        var CODE_SUCCESS = 0
    }

    var code: Int = -1
    var msg: String? = null
    var data: T? = null
    var timestamp: Long = 0

    fun isSuccess(): Boolean = code == CODE_SUCCESS
}
