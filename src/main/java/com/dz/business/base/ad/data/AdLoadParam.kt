package com.dz.business.base.ad.data

import adshow.AdShowParam
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * What an ad load asks for: the ad id and slot, the size in px, the timeout, the page it is shown
 * on (book and chapter) and how it is shown.
 */
class AdLoadParam(val advertId: String) {
    var adPosition: String? = null
    var userTacticsVo: UserTacticInfoBean? = null
    var loadTimeOut: Long? = null
    var width: Int = 0
    var height: Int = 0
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var isNightMode: Boolean = false
    var isBottomBannerAd: Boolean = false
    var drawAd: Boolean = false
    var splashAdScene: Int? = null
    var bookId: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var chapterIndex: Int? = null
    var adShowParam: AdShowParam? = null
}
