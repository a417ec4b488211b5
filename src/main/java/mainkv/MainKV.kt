/*
 * Keeps the VIP tab dot dates as strings under dotShowDate and dotClearedDate, both empty until
 * first set.
 */
package mainkv

import kv.KvStore

/**
 * 主页的持久设置：底部 VIP tab 新消息红点的展示日期与清除日期（yyyy-MM-dd）。
 */
object MainKV : KvStore {

    private var dotShowDateValue: String by delegate("dotShowDate", "")
    private var dotClearedDateValue: String by delegate("dotClearedDate", "")

    fun getDotShowDate(): String = dotShowDateValue
    fun setDotShowDate(date: String) { dotShowDateValue = date }

    fun getDotClearedDate(): String = dotClearedDateValue
    fun setDotClearedDate(date: String) { dotClearedDateValue = date }
}
