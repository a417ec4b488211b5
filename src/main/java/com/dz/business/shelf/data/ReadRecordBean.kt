package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

/**
 * 阅读记录一页（1107）。
 */
class ReadRecordBean : BaseBean() {
    var userReadRecordVos: MutableList<UserReadRecordVo>? = null
    var hasMore: Int? = null
    var pageFlag: String? = null
    var pushConfOpera: OperationBean? = null
}
