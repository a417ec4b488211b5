package com.dz.business.base.data.bean

/**
 * The server's setting for a local push (on first start, on leaving the app): the notification and
 * how many seconds after the event it is posted.
 */
class LocalPushInfoData(
    val pushId: Int = 0,
    val pushTitle: String? = null,
    val pushContent: String? = null,
    val pushDeeplink: String? = null,
    val delay: Long? = null,
) : BaseBean() {
    fun toPushBean() = LocalPushBean(pushId, pushTitle, pushContent, pushDeeplink)
}
