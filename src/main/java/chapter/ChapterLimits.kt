/*
 * A process-wide value that stays 0 until setLimit runs.
 */
package chapter

/**
 * 服务端（书架 1101）下发的章节数上限。
 */
object ChapterLimits {
    private var limit = 0

    fun setLimit(value: Int) {
        limit = value
    }

    fun getLimit(): Int = limit
}
