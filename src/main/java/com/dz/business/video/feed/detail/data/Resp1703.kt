package com.dz.business.video.feed.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.DrawAdvertConf

/** 2703: the ads of the play pages: between episodes on the main page's feed, on the play page, and the bottom banner. */
class Resp1703 : BaseBean() {
    var mainPageDrawAdvertConf: DrawAdvertConf? = null
    var drawAdvertConf: DrawAdvertConf? = null
    var bottomAdvertOperate: OperationBean? = null
}
