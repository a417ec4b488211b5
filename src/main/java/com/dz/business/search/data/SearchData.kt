/*
 * Declares the beans parsed from the search home, associate-word and result responses, and the
 * item type they share. Data class equality, hashCode, copy and toString use only the constructor
 * values. Properties declared in the class bodies, such as keyWord, cellType, sourceNode and
 * isEmpty, can be set after construction and are left out of all four.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.track.trace.SourceNode

/** 1201 搜索首页：热搜词与各榜单 */
data class SearchHomeBean(
    val words: List<String>? = null,
    val recommendBookVoList: List<RecommendBookVo>? = null,
) : BaseBean()

/** 1202 联想词：与输入相关的书与作者 */
data class SearchAssociateBean(
    val keyWord: String? = null,
    val bookList: MutableList<SearchBookInfo>? = null,
) : BaseBean()

/** 1203 搜索结果的一页；无结果时可带一组推荐书 */
data class SearchResultBean(
    val keyWord: String? = null,
    val page: Int? = null,
    /** 1 还有下一页 */
    val hasMore: Int? = null,
    val bookList: List<SearchBookInfo>? = null,
    val recommendBookVo: RecommendBookVo? = null,
) : BaseBean() {
    /**
     * True only for exactly 1; null, 0 or any other value means there is no next page.
     */
    fun isHasMore() = hasMore == 1
}

/** 一组推荐书（首页的榜单、结果页的推荐） */
data class RecommendBookVo(
    val title: String? = null,
    val bookList: List<SearchBookInfo>? = null,
) : BaseBean() {
    /**
     * copy() does not carry keyWord, isEmpty or recommendType over; the copy gets their defaults.
     */
    var keyWord: String? = null
    /** 前面没有搜索结果 */
    var isEmpty: Boolean = false
    /** 1 首页榜单，2 结果页推荐 */
    var recommendType: Int = 1
}

/** 榜单名次：某标签下某榜的第几 */
data class SearchRankVo(
    val tagName: String? = null,
    val rankName: String? = null,
    val index: String? = null,
    val tagSort: Int? = null,
) : BaseBean()

/**
 * 搜索到的一项。type 4 作者、5 KOC、6 短剧，其余为书；styleType 0 旧列表样式，其余新样式。
 */
data class SearchBookInfo(
    val bookId: String? = null,
    val bookName: String? = null,
    val author: String? = null,
    val coverWap: String? = null,
    val bookCoverTag: Int? = null,
    val shortTag: Int? = null,
    val cornerTips: CornerTipBean? = null,
    val bookAlias: String? = null,
    val roleName: String? = null,
    val statusTips: String? = null,
    val status: Int? = null,
    val type: Int? = null,
    val styleType: Int? = null,
    val introduction: String? = null,
    val commentScore: String? = null,
    val rankVo: SearchRankVo? = null,
    val totalWordSize: String? = null,
    val bookMark: List<String>? = null,
    val ttsEnable: Int? = null,
    val totalChapterStr: String? = null,
    val bigDataDotInfoVo: StrategyInfo? = null,
) : BaseBean() {
    /**
     * keyWord and the properties after it start at null, 0 or false, and copy() resets them to
     * these defaults; a cellType of 0 is neither the associate case nor the result case.
     */
    var keyWord: String? = null
    /** 1 联想页，2 结果页 */
    var cellType: Int = 0
    var sourceNode: SourceNode? = null
    /** 1 已在书架（结果项的加书架按钮） */
    var onTheShelf: Int? = null
    /** 加书架、听书从这一章开始；空时从头 */
    var chapterId: String? = null
    /**
     * Kept private behind setFirstAuthorItem and isFirstAuthorItem; false unless set to true.
     */
    private var firstAuthorItem = false

    fun setFirstAuthorItem(first: Boolean) {
        firstAuthorItem = first
    }

    fun isFirstAuthorItem() = firstAuthorItem
}
