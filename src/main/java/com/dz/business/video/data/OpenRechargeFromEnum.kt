package com.dz.business.video.data

/** What opened the unlock's recharge: the locked episode itself, or the preview hint. */
enum class OpenRechargeFromEnum {
    TYPE_NORMAL,
    TYPE_HINT,
}
