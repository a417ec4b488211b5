package mainkv

import kv.KvStore

/** 首页底部标签红点的展示与清除日期（yyyy-MM-dd） */
object MainKV : KvStore {
    private var dotClearedDateValue: String by delegate("dotClearedDate", "")
    private var dotShowDateValue: String by delegate("dotShowDate", "")

    fun getDotClearedDate(): String = dotClearedDateValue
    fun setDotClearedDate(date: String) { dotClearedDateValue = date }
    fun getDotShowDate(): String = dotShowDateValue
    fun setDotShowDate(date: String) { dotShowDateValue = date }
}
