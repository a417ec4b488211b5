/*
 * Reads one boolean from the key-value store under the key featureSwitch; it stays false until it
 * is set.
 */
package configs

import kv.KvStore

/**
 * 本地功能开关（默认关）。关着时，书架首次拿到数据即通知主页面首屏数据已就绪。
 */
object FeatureSwitch : KvStore {
    private var enabledValue: Boolean by delegate("featureSwitch", false)

    fun isEnabled(): Boolean = enabledValue
}
