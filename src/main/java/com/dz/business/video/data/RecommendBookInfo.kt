/*
 * Immutable data holder for a recommended short drama: ids, name, cover, introduction, popularity
 * text, big-data tracking info and an optional corner badge, all nullable.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.view.VideoCornerVo

/**
 * Only the corner badge has a default, so every other field must be passed when constructing.
 */
data class RecommendBookInfo(
    // 作者
    val author: String?,
    // 含义：大数据打点信息
    val bigDataDotInfoVo: StrategyInfo?,
    // 短剧id
    val bookId: String?,
    // 短剧名称
    val bookName: String?,
    // 短剧封面
    val coverWap: String?,
    // 短剧简介
    val introduction: String?,
    // 热度（字符串）
    val readUv: String?,
    // 角标
    val corner: VideoCornerVo? = null
) : BaseBean()
