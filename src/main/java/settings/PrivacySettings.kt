/*
 * Keeps two version numbers in KvStore-delegated properties, each under its own key with default
 * 0. The privacy version is only written here; the teenager version is both read and written.
 */
package settings

import kv.KvStore

/**
 * 隐私协议与青少年模式提示：记下用户同意更新后的隐私政策、看过青少年模式提示时的版本号（0 为从未）。
 */
object PrivacySettings : KvStore {

    private var privacyVersionValue: Int by delegate("privacyVersion", 0)
    private var teenagerVersionValue: Int by delegate("teenagerVersion", 0)

    fun setPrivacyVersion(version: Int) { privacyVersionValue = version }

    fun getTeenagerVersion(): Int = teenagerVersionValue
    fun setTeenagerVersion(version: Int) { teenagerVersionValue = version }
}
