/*
 * Models for a store channel page. StoreData wraps the channel, sibling channels, columns, banner
 * and pendant. Each StoreColumn holds ColumnItems, and an item can nest further ColumnItems.
 * Properties default to null, except moduleId, which defaults to an empty string. The body
 * properties of StoreColumn, RankTagVo and ColumnItem are mutable extras outside the constructors,
 * so they take no part in equals, hashCode, toString or copy.
 */
package com.dz.business.store.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode
import com.google.gson.annotations.SerializedName
import model.BannerData

/**
 * 书城频道一页（1103/1118/1119/1117）：频道、栏目、banner、挂件；moduleId 与 pageFlag 带出下一页。
 */
data class StoreData(
    val channelId: String? = null,
    val channelName: String? = null,
    val channelType: Int? = null,
    val moduleId: String = "",
    val hasMore: Int? = null,
    val columnList: List<StoreColumn>? = null,
    val channel: ChannelInfo? = null,
    val channelList: List<ChannelInfo>? = null,
    val banner: BannerData? = null,
    val pendant: OperationBean? = null,
) : BaseBean()

/** 频道 */
data class ChannelInfo(
    val channelId: String? = null,
    val channelName: String? = null,
    val channelType: Int? = null,
) : BaseBean()

/**
 * 栏目：type 为 sj（书籍）、dj（短剧）、rank、newGuessYouLike、reading 等，template 为其样式。
 */
data class StoreColumn(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val template: String? = null,
    var pageFlag: String? = null,
    val items: List<ColumnItem>? = null,
    val rankTag: List<RankTagVo>? = null,
) : BaseBean() {
    /**
     * Set per column after parsing. copy() drops it, along with positionType and hasBindData, back
     * to their defaults.
     */
    var sourceNode: SourceNode? = null

    /** 1：频道里排在会员开通卡之后的栏目 */
    var positionType: Int = 0

    /** 已绑定过（大卡只在第一次绑定时建 banner） */
    var hasBindData: Boolean = false
}

/** 榜单的标签 */
data class RankTagVo(
    val tagId: String? = null,
    val tagName: String? = null,
) : BaseBean() {
    /**
     * Starts false, and because it sits outside equals, two tags with the same id and name compare
     * equal whatever their selection.
     */
    var isSelected: Boolean = false
}

/**
 * 栏目里的一项：书、剧或一组书（items）。
 */
data class ColumnItem(
    val id: String? = null,
    val action: String? = null,
    val desc: String? = null,
    val totalWordSize: Int? = null,
    val readUv: String? = null,
    val author: String? = null,
    val categoryName: String? = null,
    val comScore: String? = null,
    val bookId: String? = null,
    @SerializedName(value = "img", alternate = ["image"])
    val img: String? = null,
    val coverUrl: String? = null,
    val title: String? = null,
    val bookCoverTag: Int? = null,
    val tags: List<String>? = null,
    val bookMark: List<String>? = null,
    val statusTips: String? = null,
    val type: Int? = null,
    val items: List<ColumnItem>? = null,
    val bigDataDotInfoVo: StrategyInfo? = null,
    val shortTag: Int? = null,
) : BaseBean() {
    /**
     * Hold a column's id and name on the item itself. Both start null and are not part of equals.
     */
    var outColumnId: String? = null
    var outColumnName: String? = null

    /** 榜单栏目里：所在标签的名称、id、位置，榜单的书数与显示样式 */
    var sTagName: String? = null
    /**
     * sTagId and sTagPos are Strings, not numbers, so a position is kept as text.
     */
    var sTagId: String? = null
    var sTagPos: String? = null
    /**
     * outItemCount and rankShow stay null until assigned, so readers must handle the unset case.
     */
    var outItemCount: Int? = null
    var rankShow: Int? = null
    var itemDataId: String? = null
    /**
     * Like the other body properties, it is lost on copy() and ignored by equals.
     */
    var sourceNode: SourceNode? = null
}
