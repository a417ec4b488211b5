/*
 * Marks an item that exposes a read-only expanded state.
 */
package app.router.pages

/**
 * 可展开项目的接口
 */
interface ExpandableItem {
    val isExpanded: Boolean

}
