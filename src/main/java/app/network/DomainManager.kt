/*
 * Keeps an ordered list of API domains and picks the one requests use, rotating to the next entry
 * after repeated failures. The list starts with the host-derived baseUrl, followed by a stored
 * JSON list or two defaults, and a debug or cached host overrides rotation. ApiRequest drives the
 * state: onRequestError counts failures and switches after maxErrorTimes, resetErrorCount clears
 * the count on success, and getBaseDomain feeds every URL built through AppUrls.
 */
package app.network

import android.text.TextUtils
import app.user.UserStore
import com.dz.business.base.utils.DeviceInfo
import com.dz.business.base.utils.JsonUtil
import com.dz.foundation.base.utils.Logger
import com.google.gson.reflect.TypeToken

object DomainManager {

    private val domainList: ArrayList<String> = arrayListOf()
    private var currentDomainIndex = 0
    private var errorCount = 0
    private var maxErrorTimes: Int = 3

    private const val TAG = "DomainManager"
    
    /** 配置最大错误次数 */
    fun setMaxErrorTimes(maxErrorTimes: Int) {
        this.maxErrorTimes = maxErrorTimes
    }
    
    /**
     * 获取完整域名 URL（协议头 + 域名）
     */
    val baseUrl: String
        get() = getScheme() + host

    /**
     * 获取域名，优先级：debugHost > cachedHost > fallbackHost
     */
    val host: String
        get() {
            // 优先使用调试域名
            var finalHost: String? = UserStore.getDebugHost()
            // A null or empty value falls through to the cached host, then to the fallback, which
            // is never empty, so the assertion below holds.
            if (finalHost.isNullOrEmpty()) {
                // 其次使用缓存域名
                finalHost = DeviceInfo.getCachedHost()
            }
            // 最后使用兜底域名
            if (finalHost.isNullOrEmpty()) {
                finalHost = getFallbackHost()
            }
            return finalHost!!
        }

    /**
     * 获取兜底域名（调试域名和缓存域名都为空时使用）
     */
    fun getFallbackHost(): String {
        return "fallback-api.example"
    }

    /**
     * When true, currentDomain skips the list and always returns baseUrl.
     */
    val isDebugHost: Boolean
        get() = !TextUtils.isEmpty(UserStore.getDebugHost()) || !TextUtils.isEmpty(DeviceInfo.getCachedHost())

    /**
     * 记录请求失败次数，达到上限后切换到下一个域名
     */
    fun onRequestError() {
        // With the default limit 3 and a three-entry list, the third error moves the index from 0
        // to 1 and nine errors return it to 0; a limit of 1 or less switches on every error.
        errorCount++
        Logger.log(TAG, "onRequestError errorTimes=$errorCount currentDomainIndex=$currentDomainIndex")
        if (errorCount >= maxErrorTimes) {
            currentDomainIndex++
            if (currentDomainIndex >= domainList.size) {
                currentDomainIndex = 0
            }
            errorCount = 0
            Logger.log(TAG, "onRequestError  switch currentDomainIndex=$currentDomainIndex")
        }
    }

    fun isStageHost(): Boolean {
        return host == "test-gateway.example"
    }

    fun isHotHost(): Boolean {
        val currentHost = host
        return currentHost == "mirror-a.example" || currentHost == "mirror-b.example" ||
                currentHost == "mirror-c.example" || currentHost == "mirror-d.example"
    }

    /**
     * 重置错误次数
     */
    fun resetErrorCount() {
        errorCount = 0
    }
    
    /**
     * 初始化域名列表（优先级由高到低）
     */
    init {
        Logger.log(TAG, "init ${UserStore.getDomainListJson()}")
        // Index 0 is therefore the host-derived domain.
        domainList.add(baseUrl)
        domainList.addAll(loadDomainList())
        Logger.log(TAG, "init list size=${domainList.size}")
    }

    /**
     * 获取协议头
     */
    fun getScheme(): String {
        return "https://"
    }
    
    /**
     * 加载域名列表（优先使用缓存，否则使用默认）
     */
    fun loadDomainList(): List<String> {
        val json = UserStore.getDomainListJson()
        var list: List<String>? = null
        // An empty string, or a parse yielding null or an empty list, falls back to the two
        // defaults.
        if (json.isNotEmpty()) {
            list = JsonUtil.fromJson(json, DomainListType().type) as List<String>?
        }
        if (list == null || list.isEmpty()) {
            list = defaultDomainList
        }
        return list
    }

    fun getBaseDomain(): String {
        val pattern = currentDomain

        var domain = pattern
        if (Logger.isDebug()) {
            domain = pattern.replaceFirst("https", "http")
        }
        Logger.log(TAG, "getBaseDomain =$domain")
        return domain
    }

    val currentDomain: String
        /**
         * 获取当前域名
         */
        get() {
            val debugHost = isDebugHost
            Logger.log(TAG, "getCurrentDomain debugHost=$debugHost")
            if (debugHost) {
                return baseUrl
            }
            // Guards against an index left beyond a list shortened by updateDomainList; baseUrl
            // serves until onRequestError wraps the index to 0.
            if (currentDomainIndex < domainList.size && currentDomainIndex >= 0) {
                return domainList.get(currentDomainIndex)
            }
            return baseUrl
        }
    

    /**
     * 获取默认域名列表
     */
    val defaultDomainList: List<String>
        get() {
            val list = arrayListOf<String>()
            val scheme = getScheme()
            list.add(scheme + "api-one.example")
            list.add(scheme + "api-two.example")
            return list
        }
    
    
    /**
     * 更新域名列表，当前完整域名始终排在首位
     */
    fun updateDomainList(newList: List<String>) {
        // The list is rebuilt with baseUrl first and duplicates skipped, e.g. [A, A, baseUrl]
        // becomes [baseUrl, A]; the index is kept.
        if (newList.size <= 0) return
        domainList.clear()
        domainList.add(baseUrl)
        for (newDomain in newList) {
            if (domainList.contains(newDomain)) {
                continue
            }
            domainList.add(newDomain)
        }
    }
    

    
    
    /**
     * 重写 URL：将域名替换为当前域名
     */
    fun rewriteUrl(originalUrl: String): String {
        Logger.log(TAG, "handleUrl  url=$originalUrl")
        val currentDomain = getBaseDomain()
        if (originalUrl.contains(currentDomain)) {
            return originalUrl
        }
        for (domain in domainList) {
            if (originalUrl.contains(domain)) {
                return originalUrl.replace(domain, currentDomain)
            }
        }
        return originalUrl
    }
    

    class DomainListType : TypeToken<List<String>>()
}
