package com.dz.business.base.ad.data

import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * 请求一个广告位的参数
 */
class AdLoadParam(val adId: String) {
    var adPosition: String? = null
    var userTacticsVo: UserTacticInfoBean? = null
    var width: Int = 0
    var height: Int = 0
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var loadTimeOut: Long? = null
    var splashAdScene: Int? = null
    var isBottomBannerAd: Boolean = false
    var nightMode: Boolean = false
    var bookId: String? = null
}
