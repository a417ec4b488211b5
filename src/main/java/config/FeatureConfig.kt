/*
 * Reads one int switch from the key-value store under the key videoFunctionMode, with 0 as its
 * default.
 */
package config

import kv.KvStore

/** 播放页的功能开关：videoFunctionMode 为 1 时不展示收藏、分享、倍速栏。 */
object FeatureConfig : KvStore {
    private var videoFunctionModeValue: Int by delegate("videoFunctionMode", 0)

    fun videoFunctionMode(): Int = videoFunctionModeValue
}
