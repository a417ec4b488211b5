/*
 * Holds the drama-collection list page and the collect/uncollect result in one type.
 * showPushGuideDialog works only on pushConfOpera, so it shows something only when the response
 * carried that slot.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.platform.common.router.SchemeRouter

/**
 * 追剧列表（1153）与收藏/取消收藏（1154）的结果。
 */
class VideoShelfBean : BaseBean() {
    var bookshelfBooks: MutableList<VideoShelfBookInfo>? = null
    var hasMore: Int? = null
    var pageFlag: String? = null
    /**
     * Outcome code; this class does not interpret its values.
     */
    var result: Int? = null
    var pushConfOpera: OperationBean? = null

    /** 有推送引导运营位时在当前页面展示：运营位的跳转即推送引导弹窗 */
    fun showPushGuideDialog() {
        // Does nothing when pushConfOpera is null; otherwise its action string goes to
        // SchemeRouter.route unchanged.
        pushConfOpera?.let { SchemeRouter.route(it.action) }
    }
}
