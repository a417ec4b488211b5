/*
 * Contract for one named JS bridge action: handle takes the bridge and request, returns a Boolean,
 * and may throw JSONException.
 */
package com.dz.business.base.ui.web.jsinterface

import org.json.JSONException

interface JsCallback {
    /**
     * 获取方法名
     */
    fun getMethodName() :String

    @Throws(JSONException::class)
    fun handle(bridge: JsBridge , request: JsRequest):Boolean
}
