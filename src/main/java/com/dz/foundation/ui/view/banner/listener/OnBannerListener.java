package com.dz.foundation.ui.view.banner.listener;

/**
 * Hears a tap on a banner page, with the page's data and position.
 */
public interface OnBannerListener<T> {
    void onBannerClick(T data, int position);
}
