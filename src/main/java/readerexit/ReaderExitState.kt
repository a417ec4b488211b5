/*
 * Holds one volatile flag that the reader sets and other code reads.
 */
package readerexit

/**
 * 阅读页的退出状态：阅读页 finish 时置位，表示正在退出阅读。
 */
object ReaderExitState {

    @Volatile
    private var exiting = false

    fun setFlag(exiting: Boolean) {
        this.exiting = exiting
    }

    fun isExiting(): Boolean = exiting
}
