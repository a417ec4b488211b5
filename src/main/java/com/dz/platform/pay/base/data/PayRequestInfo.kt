package com.dz.platform.pay.base.data

/**
 * What a pay request names: the gear, the pay way and the coupon.
 */
class PayRequestInfo(val id: String?, val descId: String?, val yhqId: String?)
