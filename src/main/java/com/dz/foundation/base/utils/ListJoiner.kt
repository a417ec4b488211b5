/*
 * Comma-joins list elements, giving an empty string for null, and serializes any object with one
 * shared Gson.
 */
package com.dz.foundation.base.utils

import com.google.gson.Gson

/**
 * 列表与对象转成文本：join 以逗号连接，toJson 为 JSON。
 */
object ListJoiner {

    private val gson = Gson()

    @JvmStatic
    fun join(list: List<*>?): String = list?.joinToString(",") ?: ""

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
