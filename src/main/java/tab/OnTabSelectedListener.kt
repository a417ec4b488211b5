/*
 * Tab callbacks by position; implementers must supply all but onTabClicked, which does nothing by
 * default.
 */
package tab

/**
 * 底部导航栏的选项卡回调
 */
interface OnTabSelectedListener {
    /** 用户点击了选项卡（随后会回调选中） */
    fun onTabClicked(position: Int) {}

    fun onTabSelected(position: Int)

    fun onTabUnselected(position: Int)

    fun onTabReselected(position: Int)
}
