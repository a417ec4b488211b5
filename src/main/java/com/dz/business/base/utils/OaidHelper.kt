/*
 * Gives the device OAID only to logged-in users and keeps it in the UserPrefs cache. A new value
 * is requested from ExposableComponent only when the switch is on and the cache is blank. If the
 * request fails, the switch is turned off, so later calls just read the cache until
 * setEnabled(true).
 */
package com.dz.business.base.utils

import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.utils.UserPrefs
import oaid.ExposableComponent

/**
 *   OaidHelper.getOaid()
 */
class OaidHelper {
    companion object {
        /** Oaid获取开关: false-关闭 true-开启 */
        private var enabled: Boolean = true
            /** Oaid获取开关 */
            private set

        /**
         * 获取Oaid获取开关
         */
        fun isEnabled(): Boolean = enabled

        /**
         * 设置Oaid获取开关
         */
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        /**
         * 获取当前Oaid
         */
        fun getOaid(): String {
            //未登录不返回oaid
            if (!AppUserUtils.isLoggedIn) return ""
            //开关关闭不获取新Oaid,从缓存返回Oaid
            if (!isEnabled()) return UserPrefs.getOaidCache()

            // A non-blank cached value is returned as is, with no new request.
            var oaid = UserPrefs.getOaidCache()
            if (oaid.isBlank()) {
                ExposableComponent.requestOaid(object : ExposableComponent.Callback {
                    override fun onSuccess(newOaid: String) {
                        BBaseTrack.get()?.trackClick(newOaid);
                        oaid = newOaid
                        UserPrefs.setOaidCache(newOaid)
                    }

                    override fun onFail(code: Int, msg: String) {
                        BBaseTrack.get()?.trackCode(code, msg);
                        setEnabled(false);
                    }
                })
                // This saves whatever oaid holds now. That is the new value only if onSuccess
                // already ran during requestOaid; otherwise it is the blank cached value.
                UserPrefs.setOaidCache(oaid)
            }
            // The new OAID is returned only if the callback ran before requestOaid returned;
            // otherwise the caller gets the blank value.
            return oaid
        }
    }
}
