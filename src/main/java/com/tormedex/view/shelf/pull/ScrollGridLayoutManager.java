/*
 * Grid layout manager whose vertical scrolling can be switched off through scrollEnabled.
 */
package com.tormedex.view.shelf.pull;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可以设置是否滚动
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    public boolean scrollEnabled = true;

    public ScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base answer must be true, so the flag can only block vertical
        // scrolling, never add it.
        return scrollEnabled && super.canScrollVertically();
    }

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
