package com.dz.business.base.ui.web.jsinterface

import org.json.JSONObject

/**
 * A call from the page: module, method and parameters, sent as one JSON object
 * {"module": ..., "method": ..., "params": {...}}.
 */
class JsRequest(val module: String, val method: String, val params: JSONObject) {
    companion object {
        fun parse(json: String): JsRequest {
            val obj = JSONObject(json)
            return JsRequest(obj.optString("module"), obj.optString("method"), obj.optJSONObject("params") ?: JSONObject())
        }
    }
}
