/*
 * Holds one page of watch history, with the same paging pair as ReadRecordBean but
 * VideoUserReadRecordVo entries.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 观看记录一页（1152）。
 */
class RecordVideoBean : BaseBean() {
    var userReadRecordVos: MutableList<VideoUserReadRecordVo>? = null
    var hasMore: Int? = null
    /**
     * Paging token that goes with hasMore.
     */
    var pageFlag: String? = null
}
