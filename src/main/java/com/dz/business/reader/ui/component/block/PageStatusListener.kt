/*
 * Contract for page views that accept page status info and colour style updates.
 */
package com.dz.business.reader.ui.component.block

import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

interface PageStatusListener {
    fun setStatusInfo(pageInfo: PageInfo?, isRefresh: Boolean)
    fun setColorStyle(colorStyle: ColorStyle)
}
