package com.dz.platform.common.base.bean

/**
 * What a page, dialog or component container knows about itself: the route it was opened by and
 * the book it shows.
 */
class UIContainerProps {
    var routeAction: String? = null
    var title: String? = null
    var bookId: String? = null
    var bookName: String? = null
}
