/*
 * Holds the nullable push settings for leaving the app and for the first launch, plus an optional
 * login prompt, as a BaseBean.
 */
package com.dz.business.bcommon.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.LocalPushInfoData

data class ConfigInfoData(
    // 退出APP推送配置
    val exitAppConf: LocalPushInfoData?,
    // 首次启动推送配置
    val firstStartConf: LocalPushInfoData?,
    // 登录弹窗
    val loginGuideVo: OperationBean?,
) : BaseBean()
