/*
 * Declares the reader module's routes: reading, catalogs, listening and its dialogs, and chapter
 * or VIP ordering. Several routes share intent types. Reader and audio both take a ReaderIntent,
 * the two catalogs take a StoryCatalogIntent, and both VIP order styles take a VipOrderIntent, so
 * only the route chosen tells the pages apart. Speech rate takes a bare DialogRouteIntent.
 */
package com.dz.business.base.reader

import com.dz.business.base.reader.intent.AudioMoreIntent
import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.reader.intent.TimbreListIntent
import com.dz.business.base.reader.intent.TimerIntent
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.platform.common.router.DialogRouteIntent
import route.Route

interface ReaderMR : IModuleRouter {
    companion object {
        /**
         * lazy runs the Router lookup once, on the first get(); a result of any other type makes
         * the cast throw at that call.
         */
        private val instance: ReaderMR by lazy {
            Router.getInstance().of(ReaderMR::class.java) as ReaderMR
        }

        fun get(): ReaderMR = instance

        /** 阅读器 */
        const val READER = "reader"

        /** 目录 */
        const val READER_CATALOG = "reader_catalog"

        /** 听书目录 */
        const val READER_TTS_CATALOG = "reader_tts_catalog"

        /** 听书 */
        const val AUDIO = "audio"

        /** 听书更多 */
        const val AUDIO_MORE = "audio_more"

        /** 听书音色 */
        const val AUDIO_TIMBRE = "audio_timbre"

        /** 听书定时 */
        const val AUDIO_TIMER = "audio_timer"

        /** 听书语速 */
        const val SPEECH_RATE = "speech_rate"

        /** 单章订购 */
        const val SINGLE_ORDER = "single_order"

        /** VIP订购 */
        const val VIP_ORDER = "vip_order"

        /** VIP订购（B样式） */
        const val VIP_ORDER_B = "vip_order_b"

        /** 听书确认支付 */
        const val CONFIRM_PAY = "confirm_pay"
    }

    @Route(READER)
    fun reader(): ReaderIntent

    @Route(READER_CATALOG)
    fun readerCatalog(): StoryCatalogIntent

    @Route(READER_TTS_CATALOG)
    fun readerTTSCatalog(): StoryCatalogIntent

    @Route(AUDIO)
    fun audio(): ReaderIntent

    @Route(AUDIO_MORE)
    fun audioMore(): AudioMoreIntent

    @Route(AUDIO_TIMBRE)
    fun audioTimbre(): TimbreListIntent

    @Route(AUDIO_TIMER)
    fun audioTimer(): TimerIntent

    /**
     * Speech rate carries nothing beyond the dialog base intent.
     */
    @Route(SPEECH_RATE)
    fun speechRate(): DialogRouteIntent

    @Route(SINGLE_ORDER)
    fun singleOrder(): SingleOrderIntent

    @Route(VIP_ORDER)
    fun vipOrder(): VipOrderIntent

    /**
     * Takes the same VipOrderIntent, and so the same OrderPageInfo, as VIP_ORDER; only the path
     * differs.
     */
    @Route(VIP_ORDER_B)
    fun vipOrderB(): VipOrderIntent

    @Route(CONFIRM_PAY)
    fun confirmPay(): ConfirmPayIntent
}
