package com.dz.business.reader.ui.component.menu

import com.dz.business.base.bcommon.data.ShareInfoBean
import listener.ActionListener

/**
 * Actions of the reader menu's title bar.
 */
interface TitleActionListener : ActionListener {
    fun onBackClick()

    /** 批量订购 */
    fun batchOrder()

    fun onMoreClick()

    fun onShareClick(shareInfoBean: ShareInfoBean)
}
