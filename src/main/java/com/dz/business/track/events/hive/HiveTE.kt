/*
 * Base for events sent in a fixed envelope. buildParams assembles fixed codes, identifiers from
 * TrackUserInfo and AppModule, the event's extraMap enriched by addDeviceInfo under "map",
 * buildPubMap's result under "pubmap", a timestamp in seconds and getTagId's tag. toJson adds the
 * event name and wraps the map, and track hands the event to Tracker inside TaskManager.launch.
 * Subclasses change the payload through buildPubMap, getTagId and extraMap.
 */
package com.dz.business.track.events.hive

import tracking.TrackEvent
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import d2.TrackUserInfo
import org.json.JSONObject
import java.util.HashMap

open class HiveTE : TrackEvent() {

    companion object

    /**
     * A null map is replaced by a new one. Keys ih, ise, ph, p and vip are added only when absent,
     * so values the caller already put there win, while the five app and install keys are
     * overwritten. If any lookup throws, filling stops at that point and the partly filled map is
     * still returned.
     */
    fun addDeviceInfo(map: HashMap<String, Any?>?): HashMap<String, Any?> {
        var mutableMap = map
        if (mutableMap == null) {
            mutableMap = HashMap()
        }
        try {
            if (!mutableMap.containsKey("ih")) {
                mutableMap["ih"] = TrackUserInfo.ih.toString()
            }
            if (!mutableMap.containsKey("ise")) {
                mutableMap["ise"] = TrackUserInfo.ise.toString()
            }
            if (!mutableMap.containsKey("ph")) {
                mutableMap["ph"] = TrackUserInfo.ph
            }
            if (!mutableMap.containsKey("p")) {
                mutableMap["p"] = TrackUserInfo.p
            }
            if (!mutableMap.containsKey("vip")) {
                mutableMap["vip"] = if (TrackUserInfo.isVip) 1 else 0
            }
            mutableMap["app_name"] = TrackUserInfo.appName()
            mutableMap["current_apk_channel"] = TrackUserInfo.currentApkChannel()
            mutableMap["first_install_time"] = TrackUserInfo.firstInstallTime()
            mutableMap["last_update_time"] = TrackUserInfo.lastUpdateTime()
            mutableMap["launch_from"] = TrackUserInfo.launchFrom()
        } catch (e: Exception) {
        }
        return mutableMap
    }

    override fun toJson(): JSONObject {
        val map = buildParams()
        map["event"] = eventName()
        return JSONObject(map)
    }

    open fun buildPubMap(): HashMap<String, String> {
        val pubMap = HashMap<String, String>()
        pubMap["account_balance"] = TrackUserInfo.accountBalance().toString()
        pubMap["cash_coupon"] = TrackUserInfo.cashCoupon().toString()
        pubMap["vip_type"] = if (TrackUserInfo.isVip) "超级VIP" else "普通用户"
        return pubMap
    }

    open fun getTagId(): Int {
        return 103
    }

    fun buildParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["app"] = "4"
        map["ust"] = "2"
        map["chid"] = TrackUserInfo.channelId()
        map["pkna"] = AppModule.packageName
        map["ptx"] = "2"
        map["sessionid"] = TrackUserInfo.sessionId()
        map["ua"] = TrackUserInfo.userAgent()
        map["vn"] = AppModule.appVersionName
        map["map"] = addDeviceInfo(extraMap())
        map["pubmap"] = buildPubMap()
        // Unix time in whole seconds, because integer division drops the milliseconds: for
        // example, 3999 ms gives 3.
        map["ltime"] = System.currentTimeMillis() / 1000L
        map["trackid"] = TrackUserInfo.trackId()
        map["uid"] = TrackUserInfo.uid()
        map["p"] = TrackUserInfo.p
        map["sjms"] = 1
        map["tag"] = getTagId()
        return map
    }

    override fun track() {
        TaskManager.launch {
            Tracker.track(this@HiveTE)
        }
    }
}
