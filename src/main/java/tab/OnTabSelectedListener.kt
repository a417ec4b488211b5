package tab

/**
 * Hears a tab bar: a tap on a tab, then the selection moving from one tab to another, or the
 * selected tab tapped again.
 */
interface OnTabSelectedListener {
    fun onTabClicked(position: Int)

    fun onTabSelected(position: Int)

    fun onTabUnselected(position: Int)

    fun onTabReselected(position: Int)
}
