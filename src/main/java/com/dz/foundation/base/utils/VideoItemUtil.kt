/*
 * Reads the vid of a VideoItem or a PageItem; a null item gives null.
 */
package com.dz.foundation.base.utils

import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.video.data.PageItem

/** 视频项的唯一标识 vid */
object VideoItemUtil {

    @JvmStatic
    fun getVid(item: VideoItem?): String? = item?.vid

    @JvmStatic
    fun getVid(item: PageItem?): String? = item?.getItemVid()
}
