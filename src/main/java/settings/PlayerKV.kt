/*
 * Keeps three player values in KvStore-delegated properties, each under its own key and default.
 */
package settings

import kv.KvStore

/** 播放页的设置：清晰度、会员状态与免费时长 */
object PlayerKV : KvStore {
    private var definitionValue: String by delegate("definition", "")
    private var vipStatusValue: Int by delegate("vipStatus", 0)
    private var freeTimeValue: Long by delegate("freeTime", 0L)

    /**
     * A null definition is stored as the empty string, so getDefinition never returns null.
     */
    fun saveDefinition(definition: String?) { definitionValue = definition ?: "" }

    fun getDefinition(): String = definitionValue

    /** 1 为会员 */
    fun getVipStatus(): Int = vipStatusValue

    /** 还有免费观看时长 */
    fun hasFreeTime(): Boolean = freeTimeValue > 0
}
