/*
 * Hosts a ViewPager2 filled by a BannerAdapter, an optional indicator pinned to the bottom centre,
 * and a runnable that moves one page forward every 3 seconds and then posts itself again. Every
 * post goes through scheduleLoop, which first removes any pending post, so at most one is waiting
 * at a time. Pause and detach cancel the pending post. Page callbacks from the pager update the
 * indicator and the drag flag, then go to the listeners added here. A lifecycle owner, if one is
 * given, stops the turning while it is paused.
 */
package com.dz.foundation.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.foundation.ui.view.banner.adapter.BannerAdapter;
import com.dz.foundation.ui.view.banner.indicator.BaseIndicator;
import com.dz.foundation.ui.view.banner.listener.OnBannerListener;
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages that turn by themselves every few seconds while the owner is resumed and nobody drags
 * them; the last page turns to the first. An indicator shows the current page.
 */
public class DzBanner extends FrameLayout {
    private static final long LOOP_TIME = 3000L;

    private final ViewPager2 viewPager;
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private BannerAdapter adapter;
    private BaseIndicator indicator;
    private OnBannerListener onBannerListener;
    private LifecycleOwner lifecycleOwner;
    /**
     * Starts true so that a banner with no lifecycle owner turns its pages; only the observer's
     * onPause sets it to false.
     */
    private boolean resumed = true;
    /**
     * True while the user drags. The loop skips turning but keeps rescheduling, so turning resumes
     * on the first tick after release.
     */
    private boolean dragging;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (count > 1 && resumed && !dragging) {
                // Wraps to the first page: with 4 pages, current item 3 gives (3 + 1) % 4 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            // Rescheduling even when no page turned keeps the loop alive through drags.
            // scheduleLoop posts nothing when there are fewer than two pages or the view is
            // detached.
            scheduleLoop();
        }
    };

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            resumed = true;
            scheduleLoop();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            resumed = false;
            removeCallbacks(loop);
        }
    };

    public DzBanner(Context context) {
        this(context, null);
    }

    public DzBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Iterating a copy lets a listener add listeners during the callback without a
                // ConcurrentModificationException.
                for (OnPageChangeListener l : new ArrayList<>(pageListeners)) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageChanged(getRealCount(), position);
                for (OnPageChangeListener l : new ArrayList<>(pageListeners)) l.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any state other than dragging, including settling after release, clears the
                // flag.
                dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
                for (OnPageChangeListener l : new ArrayList<>(pageListeners)) l.onPageScrollStateChanged(state);
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        // Each new adapter receives the banner's listener, so setAdapter and setOnBannerListener
        // can be called in either order.
        if (adapter != null) adapter.setOnBannerListener(onBannerListener);
        viewPager.setAdapter(adapter);
        if (indicator != null) indicator.onPageChanged(getRealCount(), viewPager.getCurrentItem());
        // Restarts the 3-second wait from now and starts the loop if the new adapter has at least
        // two pages.
        scheduleLoop();
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public BaseIndicator getIndicator() {
        return indicator;
    }

    public void setIndicator(BaseIndicator indicator) {
        // The old indicator is removed from the layout before the new one is added, so only one is
        // shown.
        if (this.indicator != null) removeView(this.indicator);
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Sets the gap above the bottom to 8 dp, which is 24 px at density 3.
            lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
            addView(indicator, lp);
            indicator.onPageChanged(getRealCount(), viewPager.getCurrentItem());
        }
    }

    public void setIndicatorSelectedColor(int color) {
        if (indicator != null) indicator.setSelectedColor(color);
    }

    @SuppressWarnings("unchecked")
    public void setOnBannerListener(OnBannerListener listener) {
        onBannerListener = listener;
        if (adapter != null) adapter.setOnBannerListener(listener);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    /** Turns pages only while [owner] is resumed; a null owner leaves the pages always turning. */
    public void addBannerLifecycleObserver(LifecycleOwner owner) {
        // Detaches from any earlier owner first, so the one observer is never registered on two
        // lifecycles.
        removeBannerLifecycleObserver();
        lifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(lifecycleObserver);
    }

    public void removeBannerLifecycleObserver() {
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        lifecycleOwner = null;
    }

    private void scheduleLoop() {
        removeCallbacks(loop);
        // Turning needs at least two pages and a window. Both are checked again when the view is
        // attached.
        if (getRealCount() > 1 && isAttachedToWindow()) postDelayed(loop, LOOP_TIME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so that no tick runs for a detached view; onAttachedToWindow
        // posts it again.
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
