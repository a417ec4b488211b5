/*
 * One in-memory flag that is false at each process start; nothing here saves it.
 */
package store

/**
 * 进程内的状态：书架是否已从服务端更新过。
 */
object Store {
    private var shelfUpdated = false

    fun setShelfUpdated(value: Boolean) {
        shelfUpdated = value
    }

    fun isShelfUpdated(): Boolean = shelfUpdated
}
