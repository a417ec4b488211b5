/*
 * Turns a JSON string into an object of the given reflected Type with Gson, returning null instead
 * of throwing.
 */
package com.dz.business.base.utils

import com.dz.business.base.api.BBaseTrack
import com.dz.foundation.base.utils.Logger
import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
    fun <T> fromJson(jsonParam: String?, typeOfT: Type): T? {
        return try {
            Logger.log("Json2ObjUtil", "jsonParam2 = $jsonParam")
            Gson().fromJson(jsonParam, typeOfT)
        } catch (e: Exception) {
            Logger.log("Json2ObjUtil", "toObjException2 = $e")
            BBaseTrack.get()?.trackException(e, jsonParam)
            null
        }
    }
}
