/*
 * Builds a recharge-result tracking event with order, product, source type, recharge type, result,
 * verify count and error description, plus source-node fields from SourceTE. Each setter stores
 * one property and returns this instance for chaining.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import com.dz.business.track.trace.SourceNode

open class RechargeResultTE : SourceTE() {

    fun setOrderId(orderId: String?): RechargeResultTE = apply { set("order_id", orderId) }
    fun setProductId(productId: String?): RechargeResultTE = apply { set("product_id", productId) }
    fun setSourceType(sourceType: Int?): RechargeResultTE = apply { set("source_type", sourceType) }
    fun setRechargeType(rechargeType: String?): RechargeResultTE = apply { set("recharge_type", rechargeType) }
    /**
     * Takes a non-null string, unlike the nullable versions in the playback and reading events.
     * When SourceNode.parse returns null, nothing is added.
     */
    fun setSourceNodeFromString(source: String): RechargeResultTE = apply {
        SourceNode.parse(source)?.let { applySourceNode(it) }
    }

    fun setResult(result: String?): RechargeResultTE = apply { set("result", result) }
    fun setVerifyCount(verifyCount: Int?): RechargeResultTE = apply { set("verify_count", verifyCount) }
    fun setErrorDesc(errorDesc: String?): RechargeResultTE = apply { set("error_desc", errorDesc) }
}
