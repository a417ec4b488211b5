/*
 * Holds one page of reading history: the records, the paging pair hasMore and pageFlag, an
 * optional push-guide operation slot and the tab names.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

/**
 * 阅读记录一页（1107）。
 */
class ReadRecordBean : BaseBean() {
    /**
     * The list is mutable, so a holder can change it in place; it stays null when nothing fills
     * it.
     */
    var userReadRecordVos: MutableList<UserReadRecordVo>? = null
    var hasMore: Int? = null
    /**
     * Paging token that goes with hasMore, the same pair that ShelfBean uses.
     */
    var pageFlag: String? = null
    var pushConfOpera: OperationBean? = null
    /** 记录页的 tab："video" 表示有观看记录 tab */
    var tabList: List<String>? = null
}
