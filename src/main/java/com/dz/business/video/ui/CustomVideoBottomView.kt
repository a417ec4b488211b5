/*
 * Video bottom view hosting one component. setContentComp stores it and adds it as a child, and
 * bindItemData converts each VideoItem into a PageItem for it, doing nothing until one is set.
 */
package com.dz.business.video.ui

import android.content.Context
import android.view.View
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoBottomView
import com.dz.business.video.data.PageItem
import com.dz.platform.common.base.ui.component.UIComponent

class CustomVideoBottomView(context: Context) : VideoBottomView(context) {
    @JvmField
    var contentComp: UIComponent<*, PageItem>? = null
    override fun bindItemData(item: VideoItem?) {
        contentComp?.bindData(PageItem.fromVideoItem(item))
    }

    fun setContentComp(contentComp: UIComponent<*, PageItem>) {
        this.contentComp = contentComp
        addView(contentComp as View)
    }
}
