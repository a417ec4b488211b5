/*
 * Matches one NetEventModel value against a condition from a rule response. key picks which event
 * value is read, type picks the comparison, and values holds the operands as strings. RuleItem
 * combines several filters and requires each one to pass.
 */
package com.dz.foundation.apm.base.http.model.response

import android.text.TextUtils
import androidx.annotation.Keep
import json.SerializedKey
import netevent.NetEventModel

@Keep
data class Filter(
    @SerializedKey("key")
    var key: String?,
    @SerializedKey("type")
    var type: String?,
    @SerializedKey("values")
    var values: List<String>?,
) {

    companion object {

        const val KEY_DNS = "dns"
        const val KEY_TCP = "tcp"
        const val KEY_TLS = "tls"
        const val KEY_REQ = "req"
        const val KEY_RSP = "rsp"
        const val KEY_REQ_S = "req_s"
        const val KEY_RSP_S = "rsp_s"
        const val KEY_URL = "url"
        const val KEY_CODE = "code"
        const val KEY_DESC = "desc"
        const val KEY_RESULT = "result"
        const val KEY_TS = "ts"


        const val TYPE_EQ = "eq"
        const val TYPE_CONTAINS = "contains"
        const val TYPE_GE = "ge"
        const val TYPE_RANG = "range"
    }

    /**
     * Maps a key constant to the matching event accessor; an unknown or null key yields null.
     */
    private fun getKeyValue(netEventModel: NetEventModel, key: String?): Any? {
        return when (key) {
            KEY_URL -> netEventModel.url()
            KEY_DNS -> netEventModel.dns()
            KEY_TLS -> netEventModel.tls()
            KEY_TCP -> netEventModel.tcp()
            KEY_REQ -> netEventModel.req()
            KEY_RSP -> netEventModel.rsp()
            KEY_REQ_S -> netEventModel.reqS()
            KEY_RSP_S -> netEventModel.rspS()
            KEY_DESC -> netEventModel.desc()
            KEY_CODE -> netEventModel.code()
            KEY_RESULT -> netEventModel.result()
            KEY_TS -> netEventModel.ts()
            else -> null
        }
    }

    /**
     * Returns false for an unknown type. For contains and eq the event value is turned into a
     * string, so a null value compares as "null". contains passes if any operand is a substring of
     * it, and eq passes if any operand equals it exactly.
     */
    fun check(netEventModel: NetEventModel): Boolean {
        var result = false
        val keyValue = getKeyValue(netEventModel, key)


        val value1 = values?.firstOrNull()
        val value2 = values?.getOrNull(1)
        when (type) {
            TYPE_CONTAINS -> {
                values?.find { it != null && keyValue.toString().contains(it) }?.let {
                    result = true
                }
            }

            // ge and range compare only when the event value is a Long and the needed operands
            // parse as Long; otherwise the result stays false.
            TYPE_GE -> {
                if (keyValue is Long) {
                    val min = value1?.toLongOrNull()
                    if (min != null && keyValue >= min) {
                        result = true
                    }
                }
            }

            // The lower bound is exclusive and the upper bound inclusive: with values ["100",
            // "500"], 500 passes while 100 does not.
            TYPE_RANG -> {
                if (keyValue is Long) {
                    val min = value1?.toLongOrNull()
                    val max = value2?.toLongOrNull()
                    if (min != null && max != null && keyValue > min && keyValue <= max) {
                        result = true
                    }
                }
            }

            TYPE_EQ -> {
                values?.find { it != null && TextUtils.equals(it, keyValue.toString()) }?.let {
                    result = true
                }
            }
        }

        return result
    }
}
