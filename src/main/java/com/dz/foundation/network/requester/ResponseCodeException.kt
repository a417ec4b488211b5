package com.dz.foundation.network.requester

/**
 * The server answered with a business code other than 0.
 */
class ResponseCodeException(val code: Int, message: String?) : Exception(message)
