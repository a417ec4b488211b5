package com.dz.business.base.data.bean

/**
 * The user's account as the server sends it; AppUserUtils.saveUserInfo stores it.
 */
class UserInfo(
    var userId: Int? = null,
    var avatar: String? = null,
    var name: String? = null,
    var sex: Int? = null,
    var svipEndDate: String? = null,
    var amount: Int? = null,
    var award: Int? = null,
    var vipStatus: Int? = null,
    var phone: String? = null,
    var isYoungMode: Int? = null,
    var personalize: String? = null,
    var adRegTime: Long? = null,
    var adBackDate: Long? = null,
    /** The VIP card draw the Me tab shows; null when the user has none. */
    var vipLotteryAward: com.dz.business.base.recharge.data.VipLotteryAward? = null,
) : BaseBean() {
    /** Set locally when the stored user id differs from this one. */
    var userAccountChanged: Boolean = false
    var userIdChanged: Boolean = false
}
