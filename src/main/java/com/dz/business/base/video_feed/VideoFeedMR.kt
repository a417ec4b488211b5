/*
 * Declares the video feed module's routes. Each method, tagged with a route name constant, returns
 * an intent for callers to fill in and launch. The Router supplies the implementation, which is
 * resolved once and shared through getInstance and get.
 */
package com.dz.business.base.video_feed

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.video_feed.intent.DefinitionDialogIntent
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.base.video_feed.intent.SpeedDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

import route.Route

interface VideoFeedMR : IModuleRouter {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still resolve a
         * single instance.
         */
        private val lazyInstance: VideoFeedMR by lazy {
            // The cast throws if the router returns null or another type.
            Router.getInstance().of(VideoFeedMR::class.java) as VideoFeedMR
        }

        fun getInstance(): VideoFeedMR {
            return lazyInstance
        }

        fun get(): VideoFeedMR = lazyInstance

        /**
         * 广告解锁继续播放弹窗
         */
        const val AD_CONTINUE_UNLOCK = "ad_continue_unlock"

        /**
         * 播放详情
         */
        const val PLAY_DETAIL = "play_detail"

        /**
         * 视频清晰度
         */
        const val DEFINITION_DIALOG = "definition_dialog"

        /**
         * 播放速度
         */
        const val SPEED_DIALOG = "speed_dialog"

    }

    @Route(AD_CONTINUE_UNLOCK)
    fun adContinueUnlock(): OperationIntent

    @Route(PLAY_DETAIL)
    fun playDetail(): PlayDetailIntent

    @Route(DEFINITION_DIALOG)
    fun definitionDialog(): DefinitionDialogIntent

    @Route(SPEED_DIALOG)
    fun speedDialog(): SpeedDialogIntent
}
