/*
 * Decides whether a NetEventModel should be reported, using rules fetched from the server. An
 * event whose URL contains any global ignore domain is dropped. Successful events are kept only if
 * a success rule matches, and failed events are kept unless a failed-ignore rule matches.
 */
package com.dz.foundation.apm.base.http.model.response

import androidx.annotation.Keep
import json.SerializedKey
import netevent.NetEventModel

@Keep
data class RuleResponseModel(
    @SerializedKey("failed_ignore_rules")
    var failedIgnoreRules: List<RuleItem>?,
    @SerializedKey("global_ignore_domains")
    var globalIgnoreDomains: List<String>?,
    @SerializedKey("success_up_rules")
    var successUpRules: List<RuleItem>?,
    @SerializedKey("ver")
    var ver: String?,
) {

    private fun inGlobalIgnoreDomains(netEventModel: NetEventModel): Boolean {
        globalIgnoreDomains?.forEach {
            if (netEventModel.url().contains(it)) {
                return true
            }
        }
        return false
    }

    /**
     * Stops at the first matching rule. For successful events, that rule's name is stored on the
     * event. A null list counts as no match.
     */
    private fun isInRules(list: List<RuleItem>?, netEventModel: NetEventModel): Boolean {
        list?.forEach {
            val check = it.check(netEventModel)
            if (check) {
                if (netEventModel.isSuccess()) {
                    netEventModel.setRuleName(it.ruleName)
                }
                return true
            }
        }
        return false
    }


    fun check(netEventModel: NetEventModel): Boolean {
        if (inGlobalIgnoreDomains(netEventModel)) {
            return false
        }
        return if (netEventModel.isSuccess()) {
            isInRules(successUpRules, netEventModel)
        } else {
            !isInRules(failedIgnoreRules, netEventModel)
        }
    }
}
