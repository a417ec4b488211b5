package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserReadRecordVo

/**
 * 运营位数据
 */
data class Opera1030Bean(
    /**
     * 气泡引导文案
     */
    val bubbleGuildWords: String? = null,

    /**
     * 是否命中规则
     */
    val hitRules: Int? = null,

    /**
     * 是否显示红点
     */
    val hasRedDot: Int? = null,

    /**
     * "我的"图标气泡配置
     */
    val mineIconBubble: MineIconBubble? = null,

    /**
     * 顶部通知运营位数据
     */
    val topNotificationOpera: OperationBean? = null,

    /**
     * vip有效期信息
     */
    val vipInDate: Int? = null,

    /**
     * 用户阅读记录
     */
    var userReadRecordVo: UserReadRecordVo?,

    /**
     * 底部广告配置
     */
    var bottomAdvertOperate: OperationBean?,

    /**
     * 失败弹窗配置
     */
    var failPopOpera: OperationBean?,

    /**
     * 绘制广告配置
     */
    var drawAdvertConf: OperationBean?,

    /**
     * 首页悬浮配置
     */
    var homePageOverlay: OperationBean?,

    /**
     * 退出阅读器弹窗配置
     */
    var exitReaderPop: OperationBean?,

    /**
     * 顶部搜索图标配置
     */
    var topSearchIcon: OperationBean?,
): BaseBean()
