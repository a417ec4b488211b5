/*
 * Holds a guide bubble text, two integer fields and an optional top notification operation.
 */
package com.dz.business.base.data.bean

data class Opera1030Bean(
    val bubbleGuildWords: String? = null,// 引导气泡
    val hitRules: Int? = null,
    val topNotificationOpera: BaseOperationBean? = null,
    val vipInDate: Int? = null
) : BaseBean()
