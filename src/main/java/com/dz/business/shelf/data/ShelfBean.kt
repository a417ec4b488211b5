/*
 * One shelf response type serves both the list call and the add/remove call, so which fields are
 * filled depends on the call. Every field is nullable except emptyBean, which starts as a fresh
 * BookEmptyBean, so it can be read without a null check. The lists are mutable so a holder can
 * change them in place.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.data.ShelfBookInfo

/**
 * 书架数据（1101 书架列表，1102 加入/移出书架的结果）。
 */
class ShelfBean : BaseBean() {
    var bookshelfBooks: MutableList<ShelfBookInfo>? = null
    /** 1：还有下一页 */
    var hasMore: Int? = null
    /** 下一页的标识 */
    var pageFlag: String? = null
    /** 书架最多可放的书数 */
    var limitNum: Int? = null
    /**
     * Chapter limit stored as a String, unlike the Int limitNum.
     */
    var limitChapterNum: String? = null
    /**
     * Banners for the top of the shelf, each a Banner bean.
     */
    var bannerList: List<Banner>? = null
    /** 移出书架后，返回的书如何补到列表里 */
    var replaceType: Int? = null
    /** 加入书架后展示的推送引导运营位 */
    var pushConfOpera: OperationBean? = null
    /** 书架空时的提示 */
    var emptyBean: BookEmptyBean = BookEmptyBean()
    /** 精品书（排在书架的书之后，带标题） */
    var qualityBooks: MutableList<ShelfBookInfo>? = null
    /**
     * Heading text placed between the shelf's own books and qualityBooks.
     */
    var qualityBookSplitText: String? = null
    /** 推荐书区 */
    var bookshelfRecOpera: RecBooksVo? = null
    /** 书架页的 tab："video" 表示有追剧 tab */
    var tabList: List<String>? = null
}
