/*
 * Keeps both values in the KvStore; showDate defaults to empty and showCount to zero.
 */
package prefs

import kv.KvStore

/** 播放页底部通栏广告当天的展示次数：记下的日期与当日次数 */
object CounterHolder : KvStore {
    var showDate: String by delegate("bottomAdShowDate", "")
    var showCount: Int by delegate("bottomAdShowCount", 0)
}
