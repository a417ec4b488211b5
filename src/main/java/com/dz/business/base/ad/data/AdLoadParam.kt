package com.dz.business.base.ad.data

import adshow.AdShowParam
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * What an ad load asks for: the ad id and slot, the view size, the page (book, chapter) it shows
 * on, and how long to wait.
 */
class AdLoadParam(val adId: String) {
    var adPosition: String? = null
    var userTacticsVo: UserTacticInfoBean? = null
    var loadTimeOut: Long = 0
    var width: Int = 0
    var height: Int = 0
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var isNightMode: Boolean = false
    var isBottomBannerAd: Boolean = false
    var drawAd: Boolean = false
    var splashAdScene: Int = 0
    var bookId: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var chapterIndex: Int? = null
    var adShowParam: AdShowParam? = null
}
