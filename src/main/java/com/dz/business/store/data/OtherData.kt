/*
 * Response models for the store's filter, rank-tag and common-list requests, each extending
 * BaseBean. Every constructor property is nullable with a null default, so a missing JSON key
 * leaves null and readers must handle it. hasMore is an Int flag, not a Boolean. Only
 * FilterOption.isCheck and the two body properties of ArithmeticBookEndVo are writable, as
 * client-side state. isCheck sits in a constructor, so flipping it changes that option's equals
 * and hashCode.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

/** 书籍筛选（1120）的一页：书、是否还有，首次请求带回筛选项 */
data class BookFilterData(
    val bookList: List<FilterBookBean>? = null,
    val hasMore: Int? = null,
    val arithmeticBookEndVo: ArithmeticBookEndVo? = null,
) : BaseBean()

/** 筛选结果里的一本书 */
data class FilterBookBean(
    val bookId: String? = null,
    val bookName: String? = null,
    val coverWap: String? = null,
    val introduction: String? = null,
    val totalWordSize: Int? = null,
    val readUv: String? = null,
    val comScore: String? = null,
    val bookCoverTag: Int? = null,
    val tags: List<String>? = null,
    val bigDataDotInfoVo: StrategyInfo? = null,
    val shortTag: Int? = null,
) : BaseBean()

/**
 * 筛选项：性别、男女生各自的分类、排序、字数；各项的 isCheck 为当前所选。
 */
data class ArithmeticBookEndVo(
    val sexVoList: List<FilterOption>? = null,
    val bookEndCategoryVo: BookEndCategoryVo? = null,
    val sortList: List<FilterOption>? = null,
    val wordNumList: List<FilterOption>? = null,
) : BaseBean() {
    /** 分类最多展开的行数 */
    var maxCategoryRow: Int = 0
    /**
     * Like maxCategoryRow, this sits outside the constructor, so neither counts in equals,
     * hashCode, copy or toString, and a copy() resets both.
     */
    var sourceNode: SourceNode? = null
}

/**
 * Category options come split into a male and a female list, each of FilterOption entries. Either
 * list may be null.
 */
data class BookEndCategoryVo(
    val maleSubCategoryVoList: List<FilterOption>? = null,
    val femaleSubCategoryVoList: List<FilterOption>? = null,
) : BaseBean()

/** 一个筛选项：sex、id（分类）、sort 或 wordNum 为其取值 */
data class FilterOption(
    val title: String? = null,
    val sex: Int? = null,
    val id: String? = null,
    val sort: Int? = null,
    val wordNum: Int? = null,
    val isDefault: Int? = null,
    var isCheck: Boolean? = null,
) : BaseBean()

/** 榜单（1122） */
data class TagRankData(val rankList: List<RankBook>? = null) : BaseBean()

/**
 * One book of a TagRankData list. It carries its own bigDataDotInfoVo alongside the id, name and
 * cover fields a FilterBookBean also has.
 */
data class RankBook(
    val bookId: String? = null,
    val bookName: String? = null,
    val coverWap: String? = null,
    val desc: String? = null,
    val bookMark: List<String>? = null,
    val bigDataDotInfoVo: StrategyInfo? = null,
    val shortTag: Int? = null,
) : BaseBean()

/** 通用书单（1106）的一页；限时免费栏目带距结束的秒数 */
data class CommonListData(
    val columnList: List<StoreColumn>? = null,
    val hasMore: Int? = null,
    val pageFlag: String? = null,
    val countDownTime: Long? = null,
) : BaseBean()

/** 排行页（1110） */
class StoreRankData : BaseBean()

/** 1125 */
class StoreRequest1125Data : BaseBean()

/** 1126 */
class StoreRequest1126Data : BaseBean()

/** 1502 上报任务 */
class UpReportTaskData : BaseBean()
