package com.dz.business.base.data.bean

/**
 * The answer of a request that only reports whether it was done.
 */
class SimpleResponseResult(
    val status: Int? = null,
    val msg: String? = null,
) : BaseBean()
