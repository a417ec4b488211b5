package com.dz.business.base.video.data

import com.dz.business.base.data.bean.AdInfo
import com.dz.business.base.data.bean.BaseBean

/**
 * Where draw (full-page) ads go in the video feed: the ad, the pages before the first and between
 * ads, the play time that counts an episode as watched, and the ads that must be watched (for
 * drawFlowTime ms; drawLockChange 1: only the first time the page is seen); the button under the ad.
 */
class DrawAdvertConf(
    val advertInfoVo: AdInfo? = null,
    val drawFirstShow: Int? = null,
    val drawInterval: Int? = null,
    val drawValidPlayTime: Long? = null,
    val drawFlowTime: Int? = null,
    val drawMustShowInterval: Int? = null,
    val drawChapterPro: Int? = null,
    val buttonText: String? = null,
    val buttonAction: String? = null,
    val drawLockChange: Int? = null,
) : BaseBean()
