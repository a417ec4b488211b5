package com.dz.foundation.network.requester

import java.io.IOException

/** The server answered with an HTTP error status. */
class HttpCodeException(val code: Int) : IOException("HTTP $code")
