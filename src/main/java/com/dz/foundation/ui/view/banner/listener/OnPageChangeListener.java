package com.dz.foundation.ui.view.banner.listener;

/**
 * Hears the pages of a banner move and change.
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
