/*
 * Unset keys read as an empty day and a count of zero.
 */
package kv

/** 阅读页底部通栏广告的每日展示计数 */
object ReaderAdKV : KvStore {
    var bottomAdShowDay: String by delegate("bottomAdShowDay", "")
    var bottomAdShowCount: Int by delegate("bottomAdShowCount", 0)
}
