/*
 * Push switch data: the switch for one message type, the list of those switches, and the result
 * code of changing one.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一类推送消息的开关（1023）：status 1 开，0 关
 */
data class PushSwitchInfo(
    val messageType: String?,
    val title: String?,
    val desc: String?,
    var status: Int?
) : BaseBean() {
    /**
     * Only a status of 1 counts as open; null, 0 or any other value reads as closed.
     */
    fun isOpen(): Boolean = status == 1
}

/** 推送开关列表（1023） */
data class PushSwitchListBean(val pushSwitchInfoList: List<PushSwitchInfo>?) : BaseBean()

/** 设置推送开关的结果（1024）：code 0 为成功 */
data class PushSwitchResultBean(val code: Int?) : BaseBean()
