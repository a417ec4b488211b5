/*
 * Holds at most one CommonNavigator, sized to fill the bar, and forwards pager selection and
 * scroll callbacks to it. With no navigator set, both callbacks do nothing.
 */
package com.dz.foundation.ui.view.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator;

/**
 * Holds the navigator of a tab row and passes it the pager's page changes.
 */
public class DzTabBar extends FrameLayout {
    private CommonNavigator navigator;

    public DzTabBar(Context context) {
        this(context, null);
    }

    public DzTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again is ignored, so it is not removed and re-added. Passing
        // null clears the bar.
        if (this.navigator == navigator) return;
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
}
