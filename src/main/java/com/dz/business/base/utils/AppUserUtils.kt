/*
 * Reads and updates the user's saved state in UserPrefs and derives identifiers, names and flags
 * from it, with some results depending on privacy consent. Launch counters are tagged with the
 * current app id, so a stored count is used only while that id still matches, and recordLaunch
 * restarts it when the id changes. Device identifiers are generated once, saved and reused, and a
 * different one is returned before and after consent. saveUserInfo and applyConfig copy server
 * data into UserPrefs and fill missing fields with fixed defaults. The login flag and the 1080p
 * flags live only in memory and start at 0 in each new process.
 */
package com.dz.business.base.utils

import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import com.dz.business.base.R
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.api.BridgeMS
import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.AppIdentity
import com.dz.foundation.base.utils.DeviceIdProvider
import com.dz.foundation.base.utils.ListJoiner
import app.network.DomainManager
import time.TimeProvider

/**
 * 用户状态与标识派生类。
 * 聚合 UserPrefs、权限状态与设备识别。
 */
class AppUserUtils {
    companion object {

        /** 登录状态，1 表示已登录 */
        private var loginStatus: Int = 0

        /** 更新登录状态标记 */
        fun updateLoginStatus(status: Int) {
            loginStatus = status
        }

        /** 是否需要绑定手机：未登录且配置要求绑定 */
        fun shouldBindPhone(): Boolean = (!hasToken() && UserPrefs.needBindPhone)

        /**
         * Returns the count kept by recordLaunch only when it was recorded under the current app
         * id; otherwise this launch counts as the first, so the result is 1.
         */
        fun getLaunchCount(): Int {
            val currentAppId = AppIdentity.getAppId()
            return if (TextUtils.equals(UserPrefs.cachedAppId, currentAppId)) {
                UserPrefs.launchCount
            } else {
                1
            }
        }

        /** 查询本地存储的 token */
        fun hasToken(): Boolean = !TextUtils.isEmpty(UserPrefs.token)

        /** 设备品牌 */
        val brand: String get() = Build.BRAND

        /** 设备型号 */
        val model: String get() = Build.MODEL

        /** 设备厂商 */
        val manufacturer: String get() = Build.MANUFACTURER

        /** 获取本地保存的标识，为空时生成并保存 */
        fun getStoredChannel(): String {
            // A blank value counts as unset; once generated, the value is saved and the same value
            // is returned on later calls.
            if (UserPrefs.storedChannel.isNotBlank()) return UserPrefs.storedChannel

            UserPrefs.storedChannel = DeviceIdProvider.generate()

            return UserPrefs.storedChannel
        }

        /** 是否同意隐私政策 */
        fun isPrivacyPolicyAgreed(): Boolean {
            return IAgreePrivacyPolicy().isAgreed()
        }

        /** 获取 webview 的 user agent */
        fun getUserAgent(): String {
            // Before consent the WebView is not queried and the result is empty; an exception from
            // WebSettings also gives an empty string.
            if (isPrivacyNotAgreed()) return ""

            return try {
                WebSettings.getDefaultUserAgent(AppModule.getApplication())
            } catch (e: Throwable) {
                ""
            }
        }

        /** 是否未同意隐私政策 */
        fun isPrivacyNotAgreed(): Boolean {
            return !isPrivacyPolicyAgreed()
        }

        /** 获取本地保存的用户名称，为空时使用当前用户名称 */
        fun getOrInitName(): String {
            // The name is copied only once; later nickname changes don't reach storedName unless
            // saveNickname is called with force.
            if (TextUtils.isEmpty(UserPrefs.storedName)) {
                UserPrefs.storedName = name
            }
            return UserPrefs.storedName
        }

        /** 当前用户名称 */
        val name: String
            get() {
                // Takes nickname if it is non-empty, then autoNickname, and otherwise the device
                // id from DeviceInfo.
                if (UserPrefs.nickname.isNotEmpty()) {
                    return UserPrefs.nickname
                }
                if (UserPrefs.autoNickname.isNotEmpty()) {
                    return UserPrefs.autoNickname
                }
                return getDefaultId()
            }

        /** 应用名称 */
        val appName: String
            get() = AppModule.getResources().getString(R.string.app_name)

        /** 未同意隐私政策时显示游客 ID */
        fun getUserIdText(): String {
            if (isPrivacyNotAgreed()) {
                return "ID: 游客" + UserPrefs.userId
            }
            return "ID: " + UserPrefs.userId
        }

        fun getCachedUuid(): String {
            if (UserPrefs.uuid.isBlank()) {
                UserPrefs.uuid = DeviceIdProvider.generate()
            }
            return UserPrefs.uuid
        }

        fun getStoredDeviceId(): String {
            // Before consent this returns the uuid and after it the stored channel id; each is
            // generated and saved separately, so the value changes once the user agrees.
            return if (isPrivacyNotAgreed()) getCachedUuid() else getStoredChannel()
        }


        /** 是否为会员 */
        fun isMemberActive(): Boolean = UserPrefs.memberStatus == 1

        /**
         * In-memory flags set through the setters below; both start at 0 and are read by
         * needAutoSwitch1080p.
         */
        private var support1080p = 0
        private var autoSwitch1080pState = 0

        /** 1 when the episode just loaded offers 1080p. */
        fun setSupport1080p(support: Int) {
            support1080p = support
        }

        /** 1 once the player has switched to 1080p by itself. */
        fun setAutoSwitch1080pState(state: Int) {
            autoSwitch1080pState = state
        }

        /** A member on an episode that offers 1080p, not yet switched to it by the player. */
        fun needAutoSwitch1080p(): Boolean = isMemberActive() && support1080p == 1 && autoSwitch1080pState != 1

        /** 是否为VIP */
        fun isVip(): Boolean = UserPrefs.vipStatus == 1

        /** 用户分层（服务端下发，未下发为 0）：3 及以上不自动进入全集 */
        fun getUserType(): Int = UserPrefs.userType

        /** 受限账号（青少年模式）：听书等功能交由会话页处理 */
        fun isRestricted(): Boolean = UserPrefs.youngMode == 1

        /** 是否已登录 */
        val isLoggedIn: Boolean
            get() = UserPrefs.loggedIn


        /** 持久化最新的用户信息 */
        fun saveUserInfo(info: UserInfo) {

            val userId = info.userId.toString()
            // This must come before the write below, or a change of account would never be seen; a
            // differing id sets both change flags on info, which is then passed to BridgeMS.
            if (UserPrefs.userId != userId) {
                info.userAccountChanged = true
                info.userIdChanged = true
            }

            UserPrefs.userId = userId
            // Null fields are saved as defaults: empty strings, 0 for sex, vip and young mode, -1
            // for amount, award and the ad times, and "0" for personalize.
            UserPrefs.avatar = info.avatar ?: ""
            UserPrefs.name = info.name ?: ""
            UserPrefs.sex = info.sex ?: 0
            UserPrefs.svipEndDate = info.svipEndDate ?: ""
            UserPrefs.amount = info.amount ?: -1
            UserPrefs.award = info.award ?: -1
            UserPrefs.vipStatus = info.vipStatus ?: 0
            UserPrefs.phone = info.phone ?: ""
            UserPrefs.youngMode = info.isYoungMode ?: 0
            UserPrefs.personalize = info.personalize ?: "0"
            UserPrefs.userInfoSaved = true
            UserPrefs.adRegTime = info.adRegTime ?: -1
            UserPrefs.adBackDate = info.adBackDate ?: -1

            // Forwarded only if a BridgeMS instance exists; the prefs are written either way.
            BridgeMS.instance?.setUserInfo(info)
        }

        val trackChannel: String
            get() = BBaseTrack.get()?.getTrackId() ?: ""

        val accessToken: String
            get() = UserPrefs.accessToken

        /** 获取首次启动时间，未记录时以当前时间记录 */
        fun getFirstLaunchTime(): Long = UserPrefs.firstLaunchTime.let {
            // Only a positive stored value counts as recorded; 0 or a negative value is replaced
            // by TimeProvider.now(), which is saved and returned. The return here leaves
            // getFirstLaunchTime itself.
            if (it > 0) return it
            val currentTime = TimeProvider.now()
            UserPrefs.firstLaunchTime = currentTime
            currentTime
        }

        fun getTrackId(): String {
            return BBaseTrack.get()?.getSessionId() ?: ""
        }


        fun getLaunchDayCount(): Int {
            val currentAppId = AppIdentity.getAppId()
            // Unlike getLaunchCount, a mismatched app id gives 0 rather than 1.
            return if (TextUtils.equals(UserPrefs.launchDayAppId, currentAppId))
                UserPrefs.launchDayCount
            else
                0
        }

        /** 记录用户的启动次数 */
        fun recordLaunch() {
            val currentAppId = AppIdentity.getAppId()
            // With the same app id the stored count is incremented, for example from 4 to 5; with
            // a new app id, the id is saved and the count restarts at 1.
            if (TextUtils.equals(UserPrefs.cachedAppId, currentAppId)) {
                UserPrefs.launchCount++
            } else {
                UserPrefs.cachedAppId = currentAppId
                UserPrefs.launchCount = 1
            }
        }

        fun setLaunchCount(arg: Int) {
            val currentAppId = AppIdentity.getAppId()
            // The day count is stored with the current app id so that getLaunchDayCount accepts
            // it.
            UserPrefs.launchDayAppId = currentAppId
            UserPrefs.launchDayCount = arg
        }

        /** 是否成功登录 */
        val isLoginStatusOn: Boolean get() = loginStatus == 1

        fun getPushIcon(): Int {
            return R.drawable.push
        }

        fun getDefaultId(): String {
            return DeviceInfo.getDeviceId()
        }

        fun getDeviceId(): String {
            return getDefaultId()
        }


        /** 保存用户名称，force 为 true 时覆盖已有值 */
        fun saveNickname(nickname: String?, force: Boolean) {
            // A null or empty name is ignored; without force, an existing storedName is kept.
            if (nickname.isNullOrEmpty()) {
                return
            }
            if (force || TextUtils.isEmpty(UserPrefs.storedName)) {
                UserPrefs.storedName = nickname
            }
        }

        /** 保存配置信息 */
        fun applyConfig(config: ConfigInfo) {
            // The domain list and error limit are applied only when backup domains are present, so
            // checkTimes is ignored otherwise; the list is also saved as joined text.
            config.backupDaomains?.also { domains ->
                DomainManager.updateDomainList(domains)
                UserPrefs.backupDomainsText = ListJoiner.join(domains)
                config.checkTimes?.also { times ->
                    DomainManager.setMaxErrorTimes(times.toInt())
                }
            }
            // Forced login is enabled only by a value of exactly 1; null or any other value turns
            // it off.
            UserPrefs.forceLogin = (config.forceLogin == 1)
            UserPrefs.autoPay = config.autoPay ?: -1
            UserPrefs.tel = config.tel ?: ""
            UserPrefs.customerUrl = config.customerUrl ?: ""
            UserPrefs.vipTips = config.vipTips ?: ""
        }
    }
}
