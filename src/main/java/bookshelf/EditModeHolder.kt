/*
 * A process-wide flag that keeps its value until setEditing changes it.
 */
package bookshelf

/**
 * 阅读记录页是否在编辑（选记录删除）中；页面和它的列表项共用这一个状态。
 */
object EditModeHolder {
    private var editing = false

    fun isEditing(): Boolean = editing

    fun setEditing(value: Boolean) {
        editing = value
    }
}
