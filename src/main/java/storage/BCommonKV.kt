package storage

import kv.KvStore

object BCommonKV : KvStore {
    /** 免费阅读时长入口是否显示 */
    var freeReadTimeVisible: Boolean by delegate("freeReadTimeVisible", false)
}
