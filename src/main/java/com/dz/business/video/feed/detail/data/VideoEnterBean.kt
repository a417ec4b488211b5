/*
 * Entry data for video playback: book load info, chapters, preload count, operation entries, and
 * ad and order page settings.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.TryOut1080pInfo
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoOrderPageVo

/**
 * Only supportHD and player1080pSwitchVo are var, so they can change after the bean is built;
 * supportHD defaults to 0 and the other defaulted fields default to null.
 */
data class VideoEnterBean(
  val bookInfo: VideoLoadInfo?,
  val chapterList: List<VideoChapterInfo>?,
  val preloadNum: Int?,
  val playerHintOpera: OperationBean?,
  val exPlayerOpera: OperationBean?,
  val playerPendantOpera: OperationBean?,
  val toast: String? = null,
  val drawAdvertConf: DrawAdvertConf?,
  val orderPageVo: VideoOrderPageVo? = null,
  var supportHD: Int = 0,
  val homePageOverlay: OperationBean?,
  var player1080pSwitchVo: TryOut1080pInfo? = null,
  val bottomAdvertOperate: OperationBean? = null
) : BaseBean()
