/*
 * Catalog response data: a nullable chapter list, group count and chooseSetPageOpera operation
 * entry, carried as a BaseBean.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video_feed.data.CatalogChapterInfo

data class VideoCatalogBean(
  val chapterList: List<CatalogChapterInfo>?,
  val groupNum: Int?,
  val chooseSetPageOpera: OperationBean?
) : BaseBean()
