/*
 * Lays out tab titles from a CommonNavigatorAdapter side by side, in a horizontal LinearLayout
 * inside a HorizontalScrollView with no scrollbar. setAdapter rebuilds the titles, each starting
 * deselected, and asks the adapter for an indicator; tab layout params take effect only if they
 * are set before setAdapter. onPageSelected and onPageScrolled pass to the indicator and then
 * update the titles. selectedIndex remembers the last selection, so a later selection touches only
 * the old and new titles.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import navigator.CommonNavigatorAdapter;
import navigator.IPagerIndicator;
import navigator.IPagerTitleView;

/**
 * A row of tab titles that scrolls sideways, built by its adapter. Selecting a tab tells every
 * title whether it is selected and, with pivot scroll on, scrolls the selected one to the middle.
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private LinearLayout.LayoutParams tabLayoutParams;
    private boolean followTouch = true;
    private boolean enablePivotScroll;
    /**
     * -1 means nothing is selected yet, so the next selection deselects every other title.
     */
    private int selectedIndex = -1;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public LinearLayout.LayoutParams getTabLayoutParams() {
        return tabLayoutParams;
    }

    public void setTabLayoutParams(LinearLayout.LayoutParams tabLayoutParams) {
        this.tabLayoutParams = tabLayoutParams;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public boolean isEnablePivotScroll() {
        return enablePivotScroll;
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public IPagerIndicator getIndicator() {
        return indicator;
    }

    private void rebuild() {
        titleContainer.removeAllViews();
        // Reset because the old title views are gone.
        selectedIndex = -1;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, so later child indices shift: if adapter
            // title 1 is skipped, child 1 holds adapter title 2, and the page callbacks use child
            // indices.
            if (!(title instanceof View)) continue;
            View view = (View) title;
            // Each title gets its own fresh params object, copied from the shared template when
            // one is set.
            LinearLayout.LayoutParams lp = tabLayoutParams == null
                    ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(tabLayoutParams);
            titleContainer.addView(view, lp);
            title.onDeselected(i, adapter.getCount());
        }
        indicator = adapter.getIndicator(getContext());
    }

    /** Marks [position] selected and the others not. */
    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        // Out-of-range positions are ignored, including every position while there are no titles.
        if (position < 0 || position >= count) return;
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (!(child instanceof IPagerTitleView)) continue;
            // With 2 selected before and 4 now, title 4 gets onSelected and only title 2 gets
            // onDeselected. Selecting 4 again calls only onSelected.
            if (i == position) {
                ((IPagerTitleView) child).onSelected(i, count);
            } else if (i == selectedIndex || selectedIndex < 0) {
                ((IPagerTitleView) child).onDeselected(i, count);
            }
        }
        selectedIndex = position;
        if (indicator != null) indicator.onPageSelected(position);
        if (enablePivotScroll) {
            final View selected = titleContainer.getChildAt(position);
            // Posted so the title's position and the scroll view's width are read after layout. A
            // title at left 600 with width 200, in a scroll view 400 wide, scrolls to 500.
            scrollView.post(() -> scrollView.smoothScrollTo(
                    selected.getLeft() + selected.getWidth() / 2 - scrollView.getWidth() / 2, 0));
        }
    }

    /** While the pager is dragged, the titles on either side follow the move. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The indicator still gets the move when followTouch is off; only the titles stop
        // following.
        if (!followTouch) return;
        int count = titleContainer.getChildCount();
        View current = titleContainer.getChildAt(position);
        // On the last page, getChildAt(position + 1) is out of range and returns null, so no title
        // enters.
        View next = titleContainer.getChildAt(position + 1);
        if (current instanceof IPagerTitleView) {
            ((IPagerTitleView) current).onLeave(position, count, positionOffset, true);
        }
        if (next instanceof IPagerTitleView) {
            ((IPagerTitleView) next).onEnter(position + 1, count, positionOffset, true);
        }
    }
}
