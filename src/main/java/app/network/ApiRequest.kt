/*
 * Base for the app's JSON API calls: params become the body, and device, app and user fields
 * become headers, both encrypted unless Logger reports a debug build. Each URL is the portal
 * client address from AppUrls plus the endpoint, so it follows the domain DomainManager currently
 * selects. Responses are decrypted when needed, parsed by Gson into the subclass's type argument,
 * and accepted only with code 0. Success clears DomainManager's error count, while failures other
 * than response-code exceptions add to it.
 */
package app.network

import android.text.TextUtils
import app.stats.LaunchStats
import app.user.UserStore
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.api.BridgeMS
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.base.utils.AppUserUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ConnectivityUtil
import com.dz.foundation.base.utils.DeviceIdProvider
import com.dz.foundation.base.utils.ListJoiner
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

/**
 * 业务请求基类
 *
 * 继承 DataRequest，定制：
 *   - 请求地址（基于域名管理器动态生成）
 *   - 公共请求头（版本、渠道、设备、用户信息等）
 *   - 业务成功/失败回调处理
 *   - 加密网络适配
 */
open class ApiRequest<T : HttpResponseModel<*>> : DataRequest<T>() {

    // ==================== 响应解析 ====================

    private fun getType(): Type? {
        // An explicit responseType wins; otherwise the type argument declared on the runtime
        // class's superclass is used.
        val type = responseType ?: return resolveTypeArgument(javaClass)
        return `$Gson$Types`.canonicalize(type)
    }

    /**
     * For ActionRequest this yields HttpResponseModel<SimpleResponseResult>; a subclass of such a
     * class has a plain class as its superclass, so null is returned.
     */
    fun resolveTypeArgument(c: Class<*>): Type? {
        val superClass = c.genericSuperclass
        return when (superClass) {
            is Class<*> -> null
            else -> `$Gson$Types`.canonicalize((superClass as ParameterizedType).actualTypeArguments[0])
        }
    }

    /**
     * With encryption on, the data field is decrypted and put back as a JSON object, so Gson sees
     * nested JSON; an empty data field leaves the content as it is.
     */
    @Throws(JSONException::class)
    fun decodeResponse(response: String): String {
        val jsonObject = JSONObject(response)
        if (isEncryptionEnabled) {
            val encryptedString = jsonObject.optString("data")
            if (!TextUtils.isEmpty(encryptedString)) {
                val decrypt = CryptoUtil.decrypt(encryptedString)
                val decryptObj = JSONObject(decrypt)
                jsonObject.remove(encryptedString)
                jsonObject.put("data", decryptObj)
            }
            return jsonObject.toString()
        }
        return response
    }

    // ==================== 序列化 ====================

    override val fieldNames: ArrayList<String> get() {
        // The serialized params must contain an uploadFile array, or the assertion throws; each
        // entry is cast to a String.
        val json = serializeParams()
        val uploadFiles = JSONObject(json).optJSONArray("uploadFile")
        val fieldNames = arrayListOf<String>()
        for (i in 0 until uploadFiles!!.length()) {
            fieldNames.add(uploadFiles.get(i) as String)
        }
        return fieldNames
    }

    fun logError(e: RequestException) {
        Logger.e(TAG, "onError  ${javaClass.name} message:${e.message}")
    }

    /**
     * Only non-response-code failures count toward switching domains, so a server answering with a
     * nonzero code never moves the app off its domain.
     */
    fun handleRequestError(e: RequestException) {
        if (!e.isResponseCodeException) {
            DomainManager.onRequestError()
        }
        logError(e)
        reportToTrack(e)
    }

    companion object {
        private const val TAG = "DzDataRequest"
    }

    open fun serializeParams(): String {
        return ListJoiner.toJson(params)
    }

    fun parseModel(s: String): T {
        val type = getType()
        return Gson().fromJson<T>(s, type)
    }

    // ==================== 回调处理 ====================

    override fun onResponseError(e: Throwable) {
        // The parent's handling runs first, then the throwable is wrapped with this request for
        // domain counting, logging and tracking.
        super.onResponseError(e)
        handleRequestError(RequestException(e, this))
    }

    open val isEncryptionEnabled: Boolean
        get() = !Logger.isDebug()

    /**
     * The whole serialized params are encrypted as one string when encryption is on.
     */
    override val body: String get() {
        var requestBody = serializeParams()
        if (isEncryptionEnabled) {
            requestBody = CryptoUtil.encrypt(requestBody)
        }
        return requestBody
    }

    /**
     * Any code but 0 throws, carrying the server message, or the fixed fallback when msg is null
     * or empty, e.g. code 5 with an empty msg.
     */
    @Throws(ResponseCodeException::class)
    override fun onResponseSuccess(model: T) {
        var data = model.code
        val message = model.msg
        var serverMsg = if (!message.isNullOrEmpty()) message else "服务器错误请稍后再试"
        if (data == 0) {
            super.onResponseSuccess(model)
            DomainManager.resetErrorCount()
        } else {
            throw ResponseCodeException(data, serverMsg)
        }
    }

    // ==================== 上报 ====================

    fun reportToTrack(e: RequestException) {
        BBaseTrack.instance?.trackRequestError(e)
    }

    // ==================== 请求头 ====================

    override val headers: Map<String, String> get() {
        val params = linkedMapOf<String, Any?>()

        // ===== 基础信息 =====
        params["version"] = AppModule.appVersionName
        params["pname"] = AppModule.packageName
        params["channelCode"] = AppUserUtils.getOrInitName()
        params["utdidTmp"] = AppUserUtils.getStoredDeviceId()
        params["token"] = UserStore.getToken()
        params["utdid"] = UserStore.getUtdid()
        params["os"] = "android"
        params["osv"] = DeviceIdProvider.getOsVersion()
        params["brand"] = AppUserUtils.brand
        params["model"] = AppUserUtils.model
        params["manu"] = AppUserUtils.manufacturer

        // ===== 用户信息 =====
        params["userId"] = UserStore.getUserId()
        params["launch"] = LaunchStats.getLaunchCount()
        params["mchid"] = AppUserUtils.accessToken
        params["nchid"] = AppUserUtils.getDefaultId()
        params["session1"] = AppUserUtils.trackChannel
        params["session2"] = AppUserUtils.getTrackId()
        params["installTime"] = AppUserUtils.getFirstLaunchTime()
        params["p"] = 44

        // ===== 扩展信息 =====
        params["sex"] = UserStore.getSex()
        params["launchNum"] = UserStore.getLaunchNum()
        params["dayLaunchNum"] = AppUserUtils.getLaunchDayCount()
        // push is 1 when enabled and 2 otherwise, not 0 like the other flags.
        params["visitor"] = if (AppUserUtils.isPrivacyNotAgreed()) 1 else 0
        params["supportAd"] = if (BridgeMS.instance?.isAvailable() == true) 1 else 0
        params["push"] = if (ConnectivityUtil.isPushEnabled(AppModule.application)) 1 else 2

        // 仅在值大于 0 时携带
        UserStore.getNoDd100().takeIf { it > 0 }?.let { params["noDd100"] = it }
        UserStore.getNoDd300().takeIf { it > 0 }?.let { params["noDd300"] = it }

        UserStore.getChangeChidDate().takeIf { it > 0 }?.let { params["changeChidDate"] = it }

        // ===== 序列化并加密 =====
        val json = ListJoiner.toJson(params)
        val headers = linkedMapOf<String, String>()
        // All fields travel as one JSON string under datas, encrypted or not; the name and value
        // of the extra header depend on the mode.
        if (isEncryptionEnabled) {
            headers["datas"] = CryptoUtil.encrypt(json)
            headers["st"] = "l1t5u51n1wk1yfor1ncrypt"
        } else {
            headers["datas"] = json
            headers["ueixjkdu"] = "euc739shhz7e090394nfnay"
        }
        return headers
    }

    // ==================== 解析请求响应 ====================

    @Throws(JSONException::class)
    override fun parseResponse(response: String): T {
        // Decoding must come first, since an encrypted data field is a string that Gson could not
        // map onto the model.
        return parseModel(decodeResponse(response))
    }

    override fun getDefaultUrl(): String {
        val baseUrl = AppUrls.getPortalClientUrl()
        return baseUrl + '/' + endpoint
    }
}
