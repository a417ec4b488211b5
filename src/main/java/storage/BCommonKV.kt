/*
 * Two boolean flags kept through KvStore's delegate under their own keys, each false until first
 * written.
 */
package storage

import kv.KvStore

object BCommonKV : KvStore {
    /** 免费阅读时长入口是否显示 */
    var freeReadTimeVisible: Boolean by delegate("freeReadTimeVisible", false)

    /** 首次启动的本地推送是否已发出 */
    var firstStartPushPosted: Boolean by delegate("firstStartPushPosted", false)
}
