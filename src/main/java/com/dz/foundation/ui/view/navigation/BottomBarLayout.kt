/*
 * Lays out the tabs side by side with equal weight. Each tab is a TabView built in code from an
 * item that holds its resources. The tabs list pairs each item with its view by position, and
 * render redraws one tab from its item and from whether it is the current position. A tap reports
 * onTabClicked to every listener and then calls setSelect, which re-renders the old and new tabs
 * and reports unselected, selected or reselected. No tab is selected until setSelect is first
 * called, even after tabs are added. The icon and colour setters change the item and re-render it,
 * while the dot and bubble are toggled directly.
 */
package com.dz.foundation.ui.view.navigation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import tab.OnTabSelectedListener

/**
 * The main screen's bottom navigation: one tab per [TabItemBean], each an icon over a title, with
 * a red dot for news and a bubble of words above it. Exactly one tab is selected.
 */
class BottomBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One tab: its name (the key the app uses), title, icons and title colours (resources). */
    data class TabItemBean(
        var tabName: String = "",
        var tabText: String = "",
        var iconRes: Int = 0,
        var selectedIconRes: Int = 0,
        var normalColorRes: Int = 0,
        var selectedColorRes: Int = 0,
    )

    /**
     * Stacks a 24 dp icon over the title in a centred column and overlays a red dot and a red word
     * bubble along the top edge. Both overlays stay hidden until shown.
     */
    private class TabView(context: Context) : FrameLayout(context) {
        val icon = ImageView(context)
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
        }
        val dot = View(context).apply {
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
            visibility = GONE
        }
        val bubble = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply { cornerRadius = 20f; setColor(Color.RED) }
            visibility = GONE
        }

        init {
            val dp = resources.displayMetrics.density
            val column = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                addView(icon, LayoutParams((24 * dp).toInt(), (24 * dp).toInt()))
                addView(title)
            }
            addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // The 8 dp dot is centred, then moved 14 dp right and 4 dp down, so it overlaps the
            // right edge of the icon, which lies 12 dp right of centre.
            addView(dot, LayoutParams((8 * dp).toInt(), (8 * dp).toInt(), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
                leftMargin = (14 * dp).toInt()
                topMargin = (4 * dp).toInt()
            })
            addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
                // The bubble's centre lies 24 dp right of the tab's centre, past the icon's right
                // edge.
                leftMargin = (24 * dp).toInt()
            })
        }
    }

    private val tabs = mutableListOf<Pair<TabItemBean, TabView>>()
    private val listeners = mutableListOf<OnTabSelectedListener>()

    /** The selected tab, -1 before any. */
    var currentTabPosition = -1
        /**
         * Only setSelect writes this value, and it does so before re-rendering and reporting.
         */
        private set

    init {
        orientation = HORIZONTAL
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    fun addTabItems(items: List<TabItemBean>) {
        items.forEach { item ->
            val view = TabView(context)
            // Positions continue from the tabs already added, so a second call appends: 3 tabs
            // followed by 2 more get positions 3 and 4.
            val position = tabs.size
            tabs.add(item to view)
            view.title.text = item.tabText
            view.setOnClickListener {
                // onTabClicked is reported on every tap, before setSelect sends selected or
                // reselected. Copying the list lets a listener add listeners while being notified.
                listeners.toList().forEach { it.onTabClicked(position) }
                setSelect(position)
            }
            // A width of zero with weight 1 shares the bar's width equally among the tabs.
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            // Rendering right away draws the tab unselected unless its position is already the
            // current one.
            render(position)
        }
    }

    /** Selects the tab at [position]; selecting the selected tab again only reports a reselect. */
    fun setSelect(position: Int) {
        // An out-of-range position, including -1, is ignored and no listener is told.
        if (position !in tabs.indices) return
        val old = currentTabPosition
        // A reselect returns before any rendering, so the tab's look does not change.
        if (old == position) {
            listeners.toList().forEach { it.onTabReselected(position) }
            return
        }
        currentTabPosition = position
        // The first selection has no old tab (-1), so only the new tab is rendered and
        // onTabUnselected is not sent.
        if (old in tabs.indices) {
            render(old)
            listeners.toList().forEach { it.onTabUnselected(old) }
        }
        // currentTabPosition is set before both renders, so render's comparison draws the old tab
        // as normal and the new one as selected.
        render(position)
        listeners.toList().forEach { it.onTabSelected(position) }
    }

    private fun render(position: Int) {
        val (item, view) = tabs[position]
        val selected = position == currentTabPosition
        val icon = if (selected) item.selectedIconRes else item.iconRes
        // A resource id of zero means no icon, so the image is cleared instead of loading id 0.
        if (icon != 0) view.icon.setImageResource(icon) else view.icon.setImageDrawable(null)
        val color = if (selected) item.selectedColorRes else item.normalColorRes
        // A colour resource of zero falls back to black when the tab is selected and gray
        // otherwise.
        view.title.setTextColor(if (color != 0) ContextCompat.getColor(context, color) else if (selected) Color.BLACK else Color.GRAY)
    }

    fun setTabIconRes(position: Int, normalRes: Int, selectedRes: Int) {
        if (position !in tabs.indices) return
        tabs[position].first.iconRes = normalRes
        tabs[position].first.selectedIconRes = selectedRes
        // The changed tab is drawn again at once, in whichever state it is currently in.
        render(position)
    }

    fun setTabStateColorRes(position: Int, normalColorRes: Int, selectedColorRes: Int) {
        if (position !in tabs.indices) return
        tabs[position].first.normalColorRes = normalColorRes
        tabs[position].first.selectedColorRes = selectedColorRes
        render(position)
    }

    fun showNewMessage(position: Int) {
        // getOrNull turns an out-of-range position into a no-op here and in the other dot and
        // bubble methods.
        tabs.getOrNull(position)?.second?.dot?.visibility = VISIBLE
    }

    fun hideNewMessage(position: Int) {
        tabs.getOrNull(position)?.second?.dot?.visibility = GONE
    }

    /** Blank words hide the bubble. */
    fun showBubble(position: Int, words: String?) {
        val bubble = tabs.getOrNull(position)?.second?.bubble ?: return
        bubble.text = words
        // Null, empty or whitespace-only words hide the bubble, though its text is still replaced.
        bubble.visibility = if (words.isNullOrBlank()) GONE else VISIBLE
    }

    fun hideBubble(position: Int) {
        tabs.getOrNull(position)?.second?.bubble?.visibility = GONE
    }
}
