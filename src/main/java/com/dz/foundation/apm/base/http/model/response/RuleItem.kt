/*
 * Groups filters under a rule name. check passes only when every filter passes and stops at the
 * first failure. A null filter list fails, while an empty list passes.
 */
package com.dz.foundation.apm.base.http.model.response

import androidx.annotation.Keep
import json.SerializedKey
import netevent.NetEventModel

@Keep
data class RuleItem(
    @SerializedKey("filters")
    var filters: List<Filter>?,
    @SerializedKey("rule_name")
    var ruleName: String?,
) {

    fun check(netEventModel: NetEventModel): Boolean {
        val iterator = filters?.iterator()
        if (iterator != null) {
            while (iterator.hasNext()) {
                val check = iterator.next().check(netEventModel)
                if (!check) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }


}
