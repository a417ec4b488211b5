/*
 * Router interface for the detail module. get() returns the object that Router.of gives for this
 * interface, looked up once on first use. videoDetailDialog() builds the intent for the drama
 * detail dialog under route video_detail_dialog.
 */
package com.dz.business.base.detail

import com.dz.business.base.detail.intent.VideoDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface DetailMR : IModuleRouter {
    companion object {
        private val instance: DetailMR by lazy {
            Router.getInstance().of(DetailMR::class.java) as DetailMR
        }

        fun get(): DetailMR = instance

        /** 剧集详情（简介、选集） */
        const val VIDEO_DETAIL_DIALOG = "video_detail_dialog"
    }

    @Route(VIDEO_DETAIL_DIALOG)
    fun videoDetailDialog(): VideoDetailIntent
}
