/*
 * Names one drama by bookId, which is set at construction and can still change, plus an optional
 * source.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 收藏/取消收藏短剧（1154）里的一部剧。
 */
class VideoShelfRequestBook(var bookId: String?) : BaseBean() {
    /**
     * Optional; null unless set after construction.
     */
    var source: String? = null
}
