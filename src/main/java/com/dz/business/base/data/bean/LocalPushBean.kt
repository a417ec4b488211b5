package com.dz.business.base.data.bean

/**
 * A notification the app posts by itself: id, texts, and the deep link it opens.
 */
class LocalPushBean(
    val pushId: Int = 0,
    val pushTitle: String? = null,
    val pushContent: String? = null,
    val pushDeeplink: String? = null,
) : BaseBean()
