package com.dz.business.track.tracker

import com.dz.business.track.events.hive.HiveTE
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import d2.TrackUserInfo
import org.json.JSONObject
import tracking.TrackEvent

/**
 * Sends events: hive events as the in-house JSON envelope to hiveSender, the others to the Sensors
 * Analytics SDK. Nothing is sent before init, which runs once the privacy protocol is agreed.
 */
object Tracker {
    /** Sensors receiving address; empty keeps the events on the device. */
    var serverUrl = ""

    /** Receives each hive envelope after it is logged. */
    var hiveSender: (JSONObject) -> Unit = {}

    @Volatile
    var isInitialized = false
        private set

    fun init() {
        if (isInitialized) return
        val options = SAConfigOptions(serverUrl)
        if (ElementClickUtils.isEnabled) options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK)
        SensorsDataAPI.startWithConfigOptions(AppModule.getApplication(), options)
        isInitialized = true
        if (TrackUserInfo.uid().isNotEmpty()) SensorsDataAPI.sharedInstance().login(TrackUserInfo.uid())
    }

    fun setNewUser(userId: String) {
        TrackUserInfo.userId = userId
        if (isInitialized) SensorsDataAPI.sharedInstance().login(userId)
    }

    fun track(event: TrackEvent) {
        if (!isInitialized) {
            Logger.d("track", "not initialised, dropped ${event.eventName()}")
            return
        }
        val json = event.toJson()
        if (event is HiveTE) {
            Logger.d("hive", json.toString())
            hiveSender(json)
        } else {
            Logger.d("sensor", "${event.eventName()} $json")
            SensorsDataAPI.sharedInstance().track(event.eventName(), json)
        }
    }
}
