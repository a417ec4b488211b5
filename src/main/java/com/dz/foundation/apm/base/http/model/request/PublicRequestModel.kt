/*
 * Builds the common fields sent with APM requests. The constructor fills in OS version, device
 * model, brand, locale and a creation timestamp. createDefault then adds app, channel, identity,
 * network and product-line values from the application and from ApmSdk.instance's config. Fields
 * that need the application stay null when ApmSdk.application() returns null. The version name is
 * read through the package manager and kept in the companion for later calls.
 */
package com.dz.foundation.apm.base.http.model.request

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.annotation.Keep
import com.dz.foundation.apm.base.ApmSdk
import json.SerializedKey
import java.util.Locale
import network.NetworkUtils

@Keep
class PublicRequestModel {

    @SerializedKey("pkna")
    var pkna: String? = null // 包名 com.xx.xx

    @SerializedKey("vn")
    var vn: String? = null // app versionName

    @SerializedKey("chid")
    var chid: String? = null // 渠道号

    @SerializedKey("did")
    var deviceId: String? = null // 设备id

    @SerializedKey("sensor_id")
    var sensorId: String? = null // 神策自定义id

    @SerializedKey("uid")
    var uid: String? = null // 用户UserId

    @SerializedKey("net_type")
    var netType: String? = null // 网络类型

    @SerializedKey("os")
    var os: String = "android" //操作系统

    @SerializedKey("osv")
    var osv: String = "" //操作系统版本

    @SerializedKey("model")
    var model: String = "" //设备型号

    @SerializedKey("brand")
    var brand: String = ""//设备品牌

    @SerializedKey("country")
    var country: String = ""//国家

    @SerializedKey("lang")
    var lang: String = ""//语言

    @SerializedKey("time")
    var time: String = ""//时间

    @SerializedKey("pline")
    var pline: String = "" // product line

    /**
     * Runs on every construction, so time holds the epoch milliseconds when this object was made,
     * and country and lang reflect the default Locale at that moment.
     */
    init {
        osv = Build.VERSION.SDK_INT.toString()
        model = Build.MODEL
        brand = Build.BRAND
        country = Locale.getDefault().country
        lang = Locale.getDefault().language
        time = System.currentTimeMillis().toString()
    }

    companion object {
        /**
         * Use this instead of the bare constructor when app-level fields are needed, because the
         * constructor alone leaves them null.
         */
        fun createDefault(): PublicRequestModel {
            val model = PublicRequestModel()
            model.pkna = ApmSdk.application()?.packageName
            model.vn = ApmSdk.application()?.run {
                getVersionName(this)
            }
            val sdk = ApmSdk.instance
            model.chid = sdk.config().channelCode()
            model.deviceId = sdk.config().deviceId()
            model.sensorId = sdk.config().sensorDistinctId()
            model.uid = sdk.config().userId()
            ApmSdk.application()?.let {
                model.netType = NetworkUtils.getNetworkType(it)
            }
            model.pline = sdk.config().pLine()
            return model
        }

        // versionName is read once and cached
        private var versionName: String = ""
        /**
         * Returns the cached name when it is non-empty. Otherwise it reads the name and caches it
         * only if it is non-empty. An empty name or a thrown exception leaves the cache empty, so
         * this returns an empty string and the lookup runs again on the next call.
         */
        fun getVersionName(application: Application): String {
            if (!TextUtils.isEmpty(versionName)) {
                return versionName
            }
            try {
                val manager = application.packageManager
                val type = application.packageName
                val info = manager.getPackageInfo(type, 0)
                if (!TextUtils.isEmpty(info.versionName)) {
                    versionName = info.versionName
                }
            } catch (e: Exception) {
                //ignore
            }
            return versionName
        }
    }
}
