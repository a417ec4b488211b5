/*
 * Unlock page data for a video chapter, extending the reader's order page info with IAA page data,
 * mode flags, tabs and guide text.
 */
package com.dz.business.video.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.data.OrderPageInfo

/**
 * Every field is mutable and nullable, and defaults to null.
 */
class VideoOrderPageVo(
    var readBookType: Int? = null,
    var iaaPageShowInfoVo: IaaPageShowInfoVo? = null,  //IAA侧边页弹样式所需VO
    var cgeMode: Int? = null,
    var unlockOperatePop: OperationBean? = null,
    var pullMiDesk: Int? = null,
    var counterScene: Int? = null,
    var cgeTabs: List<CgeTabBean>? = null,
    var guideWords: String? = null  //付费卡点页引导文案
) : OrderPageInfo()
