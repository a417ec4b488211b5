package com.dz.business.base.data.bean

import com.google.gson.Gson
import java.io.Serializable

/**
 * Base of the response and page data beans, which Gson fills from the server's JSON.
 */
open class BaseBean : Serializable {
    fun toJson(): String = Gson().toJson(this)
}
