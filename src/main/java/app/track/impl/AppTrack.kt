/*
 * Implements BBaseTrack by turning user, page and error callbacks into DzTrackEvents events, each
 * built with setters and sent with track(). Request errors are split into business errors and
 * network errors, each with a text description. Parse, oaid and page events use fixed event type
 * strings. Track and session ids come from DeviceInfo and TrackUserInfo.
 */
package app.track.impl

import android.util.Log
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.getNetworkType
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.requester.RequestException
import com.dz.business.base.utils.DeviceInfo
import d2.TrackUserInfo

class AppTrack: BBaseTrack {
    override fun setUserInfo(userInfo: UserInfo) {
        // A null userId reaches the tracker as the string "null", because toString() on a nullable
        // Int gives that text.
        val userId: Int? = userInfo.userId
        Tracker.setNewUser(userId.toString())
    }

    override fun trackEvent(pType: String) {
        trackPTypeEvent(pType)
    }

    override fun trackRequestError(e: RequestException) {
        // Response-code exceptions become business_error. Every other request exception becomes
        // net_error, described with the HTTP-code text or the plain network-error text.
        if (e.isResponseCodeException()) {
            DzTrackEvents.instance.errorEvent()
                .setEType("business_error")
                .setErrorCode(e.errorCode.toString())
                .setErrorDesc("${e.cause?.message} :url:${e.dataRequest.getUrl()}")
                .track()
        } else {
            // For example, an HTTP-code exception with code 500 gives the code prefix with 500,
            // then the cause message, the current network type and the URL.
            val errStr =
                ((if (e.isHttpCodeException()) "响应码错误  code:" + e.errorCode else "网络错误")
                        + " :msg:" + e.cause?.message
                        + " :netType:" + getNetworkType(AppModule.getApplication())
                        + "：url:" + e.dataRequest.getUrl())
            DzTrackEvents.instance.errorEvent()
                .setEType("net_error")
                .setErrorCode(e.errorCode.toString())
                .setErrorDesc(errStr)
                .track()
        }
    }

    override fun trackException(e: Exception, jsonStr: String?) {
        // The stack trace goes into the position-name field and the raw JSON into the error
        // message.
        DzTrackEvents.instance.errorEvent()
            .setEType("json_to_object_error")
            .setErrorDesc(e.toString())
            .setPositionName(Log.getStackTraceString(e))
            .setErrorMsg(jsonStr)
            .track()
    }

    override fun trackCode(code: Int, msg: String?) {
        DzTrackEvents.instance.errorEvent()
            .setEType("oaid_error")
            .setErrorCode(code.toString())
            .setErrorMsg(msg)
            .track()
    }

    override fun trackClick(oaid: String?) {
        DzTrackEvents.instance.errorEvent()
            .setEType("oaid_success")
            .setErrorMsg(oaid)
            .track()
    }

    override fun trackPage(pType: String) {
        // A page sends the same pv event as trackEvent, then a popup-show event titled with pType.
        trackPTypeEvent(pType)
        DzTrackEvents.instance.popupShowEvent()
            .setTitle(pType)
            .track()
    }

    override fun getTrackId(): String {
        return DeviceInfo.getDeviceId()
    }

    override fun getSessionId(): String {
        return TrackUserInfo.sessionId()
    }

    fun trackPTypeEvent(pType: String) {
        DzTrackEvents.instance.hivePvEvent().setPType(pType).track()
    }
}
