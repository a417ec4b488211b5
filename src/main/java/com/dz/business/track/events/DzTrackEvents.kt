/*
 * Declares the tracking events as one interface of factory methods. Each method is tagged with an
 * @EventName string and returns a builder typed for that event. Callers get the implementation
 * through the companion's instance, which is fetched lazily from ModuleRegistry on first use. They
 * then call a factory, chain setters and call track(), as HiveExposureTE does for itemShow,
 * itemClick and columnShow.
 */
package com.dz.business.track.events

import annotation.EventName
import tracking.EventsProvider
import tracking.ModuleRegistry
import tracking.TrackEvent
import com.dz.business.track.events.hive.HiveBookDetailPVTE
import com.dz.business.track.events.hive.HiveClickTE
import com.dz.business.track.events.hive.HiveExposureTE
import com.dz.business.track.events.hive.HiveOcpcOpenTE
import com.dz.business.track.events.hive.HivePVTE
import com.dz.business.track.events.hive.HivePushTE
import com.dz.business.track.events.hive.HiveReaderPVTE
import com.dz.business.track.events.hive.HiveRechargePVTE
import com.dz.business.track.events.hive.HiveTE
import com.dz.business.track.events.sensor.ColumnShowTE
import com.dz.business.track.events.sensor.ComponentClickTE
import com.dz.business.track.events.sensor.ComponentShowTE
import com.dz.business.track.events.sensor.EndReadingBookTE
import com.dz.business.track.events.sensor.EndReadingChapterTE
import com.dz.business.track.events.sensor.EndRecommendBookTE
import com.dz.business.track.events.sensor.EnterReaderTE
import com.dz.business.track.events.sensor.ErrorTE
import com.dz.business.track.events.sensor.ItemShowTE
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.business.track.events.sensor.LaunchResultTE
import com.dz.business.track.events.sensor.PageClickTE
import com.dz.business.track.events.sensor.PageShowTE
import com.dz.business.track.events.sensor.PlayActionTE
import com.dz.business.track.events.sensor.PlayErrorTE
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.business.track.events.sensor.PushActionTE
import com.dz.business.track.events.sensor.RechargeResultTE
import com.dz.business.track.events.sensor.SearchActionTE
import com.dz.business.track.events.sensor.StartReadingChapterTE
import com.dz.business.track.events.sensor.TabsShowTE
import com.dz.business.track.events.sensor.VoiceErrorTE
import com.dz.business.track.events.sensor.VoiceReadingTE
import com.dz.business.track.events.sensor.WidgetAddTE

/**
 * 埋点事件类
 */
interface DzTrackEvents : EventsProvider {
    /**
     * resolveInstance, get and instance all return the same lazily created object, so callers may
     * use any of them.
     */
    companion object {

        fun resolveInstance(): DzTrackEvents = instance

        fun get(): DzTrackEvents = instance

        /**
         * Kotlin's default lazy is synchronized, so ModuleRegistry.get runs at most once even if
         * several threads make the first call together. If it throws, nothing is cached and the
         * next access tries again.
         */
        val instance: DzTrackEvents by lazy {
            ModuleRegistry.get(DzTrackEvents::class.java)
        }

    }

    @EventName("hiveExposure")
    fun hiveExposureEvent(): HiveExposureTE

    @EventName("startReadingChapter")
    fun startReadingChapterEvent(): StartReadingChapterTE

    @EventName("endReadingBook")
    fun endReadingBookEvent(): EndReadingBookTE

    @EventName("popupShow")
    fun popupShowEvent(): PopupShowTE

    @EventName("columnShow")
    fun columnShowEvent(): ColumnShowTE

    @EventName("pageShow")
    fun pageShowEvent(): PageShowTE

    /**
     * This event name is a short code rather than a camel-case word like the others. It is the
     * string tied to recharge results, so keep it exactly as written.
     */
    @EventName("czjg")
    fun rechargeResultEvent(): RechargeResultTE

    @EventName("hiveClick")
    fun hiveClickEvent(): HiveClickTE

    @EventName("tabsShow")
    fun tabsShowEvent(): TabsShowTE

    @EventName("widgetAdd")
    fun widgetAddEvent(): WidgetAddTE

    @EventName("endReadingChapter")
    fun endReadingChapterEvent(): EndReadingChapterTE

    /**
     * positionClose, positionShow and positionClick return the plain TrackEvent type and have no
     * event-specific setters. positionAction has its own PositionActionTE.
     */
    @EventName("positionClose")
    fun positionCloseEvent(): TrackEvent

    @EventName("pageClick")
    fun pageClickEvent(): PageClickTE

    @EventName("playAction")
    fun playActionEvent(): PlayActionTE

    @EventName("hiveRechargePv")
    fun hiveRechargePvEvent(): HiveRechargePVTE

    /**
     * app_launch and event_push_open use snake_case names, unlike the rest. The launch event
     * returns the bare HiveTE base with no extra setters.
     */
    @EventName("app_launch")
    fun appLaunchEvent(): HiveTE

    @EventName("event_push_open")
    fun eventPushOpenEvent(): HivePushTE

    @EventName("launchBook")
    fun launchBookEvent(): LaunchBookTE

    @EventName("playError")
    fun playErrorEvent(): PlayErrorTE

    @EventName("hiveReaderPv")
    fun hiveReaderPvEvent(): HiveReaderPVTE

    @EventName("positionShow")
    fun positionShowEvent(): TrackEvent

    @EventName("enterReader")
    fun enterReaderEvent(): EnterReaderTE

    @EventName("voiceError")
    fun voiceErrorEvent(): VoiceErrorTE

    @EventName("error")
    fun errorEvent(): ErrorTE

    /**
     * itemClick and itemShow share ItemShowTE. HiveExposureTE.track emits itemClick for clicks and
     * itemShow for first-time exposures, using the same setSourceNode call for both.
     */
    @EventName("itemClick")
    fun itemClickEvent(): ItemShowTE

    @EventName("componentShow")
    fun componentShowEvent(): ComponentShowTE

    @EventName("itemShow")
    fun itemShowEvent(): ItemShowTE

    @EventName("pushAction")
    fun pushActionEvent(): PushActionTE

    @EventName("positionClick")
    fun positionClickEvent(): TrackEvent

    @EventName("voiceReading")
    fun voiceReadingEvent(): VoiceReadingTE

    @EventName("endRecommendBook")
    fun endRecommendBookEvent(): EndRecommendBookTE

    /**
     * ocpcOpen builds an HiveOcpcOpenTE, which adds only a book id and a chapter id.
     */
    @EventName("ocpcOpen")
    fun ocpcOpenEvent(): HiveOcpcOpenTE

    @EventName("positionAction")
    fun positionActionEvent(): PositionActionTE

    /**
     * hivePv, hiveReaderPv and hiveBookDetailPv all build HivePVTE or a subclass of it. They
     * therefore share one previous-page-type value, and serializing any of them moves it forward.
     */
    @EventName("hivePv")
    fun hivePvEvent(): HivePVTE

    @EventName("componentClick")
    fun componentClickEvent(): ComponentClickTE

    @EventName("searchAction")
    fun searchActionEvent(): SearchActionTE

    @EventName("hiveBookDetailPv")
    fun hiveBookDetailPvEvent(): HiveBookDetailPVTE

    @EventName("launchResult")
    fun launchResultEvent(): LaunchResultTE

}
