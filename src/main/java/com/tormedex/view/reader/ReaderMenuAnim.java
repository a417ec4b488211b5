/*
 * Page-turn mode panel: four tabs map to mode numbers 0, 1, 2 and 5, which are stored in
 * ReaderSettings and applied on the hosting ReaderActivity. A click goes through onClick to
 * applyAnimMode, which disables the chosen tab, saves the mode and tells the activity. refresh,
 * run each time the panel is shown, reads the saved mode back and disables the matching tab.
 * showPanel slides the panel up from one panel-height below, and hidePanelWithCallback slides it
 * back down and runs the callback when that animation ends.
 */
package com.tormedex.view.reader;

import settings.ReaderSettings;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import menu.Refreshable;

import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 设置-翻页模式
 *
 */

public class ReaderMenuAnim extends FrameLayout implements View.OnClickListener, Refreshable {

    public LinearLayout panelLayout;
    public View bottomBar;
    public ReaderSettings readConfig;
    public TextView tabOneView;
    public TextView tabTwoView;
    public TextView tabFiveView;
    public TextView tabZeroView;

    public ReaderMenuAnim(@NonNull Context context) {
        this(context, null);
    }

    public ReaderMenuAnim(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Passing true hides both the bottom bar and the mode-5 tab; false shows both again.
     */
    public void setPanelVisible(boolean visible) {
        if (visible) {
            bottomBar.setVisibility(GONE);
            tabFiveView.setVisibility(GONE);
        } else {
            bottomBar.setVisibility(VISIBLE);
            tabFiveView.setVisibility(VISIBLE);
        }
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493788, this, true);
        panelLayout = (LinearLayout) findViewById(2131297387);
        tabOneView = findViewById(2131298402);
        tabTwoView = findViewById(2131298403);
        tabFiveView = findViewById(2131298406);
        tabZeroView = findViewById(2131298401);
        bottomBar = findViewById(2131297825);
        tabOneView.setOnClickListener(this);
        tabTwoView.setOnClickListener(this);
        tabFiveView.setOnClickListener(this);
        tabZeroView.setOnClickListener(this);
        // Fetched once here and shared by refresh and applyAnimMode.
        readConfig = ReaderSettings.getInstance(context);
    }

    /**
     * A disabled tab marks the current choice, so all four are re-enabled first and only the
     * passed view is left disabled.
     */
    public final void selectTab(View view) {
        tabOneView.setEnabled(true);
        tabTwoView.setEnabled(true);
        tabFiveView.setEnabled(true);
        tabZeroView.setEnabled(true);
        view.setEnabled(false);
    }

    public void showPanel() {
        // Starting one measured height down puts the panel just below its resting place; before
        // the first layout pass the height is 0, so it appears without sliding.
        panelLayout.setTranslationY(panelLayout.getMeasuredHeight());
        // Clearing the listener stops a callback left from an earlier slide-out from firing when
        // this slide-in ends.
        panelLayout.animate().translationY(0).setListener(null);
        refresh();
    }

    /**
     * Assumes the host is a ReaderActivity; any other context makes the cast throw.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    /**
     * The tab is marked and the mode saved before the activity applies it, so a later refresh
     * shows the same mode the activity uses.
     */
    public final void applyAnimMode(int mode, View v) {
        selectTab(v);
        readConfig.setAnimMode(mode);
        getActivity().applyAnim(mode);
    }

    public void hidePanelWithCallback(Runnable callback) {
        // Resetting to 0 makes the slide-out start from the resting position even if a slide-in
        // was still under way.
        panelLayout.setTranslationY(0);
        animatePanelOut(callback);
    }

    public final void animatePanelOut(final Runnable callback) {
        panelLayout.animate()
                .translationY(panelLayout.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The callback is run without a null check, so callers must pass a
                        // non-null Runnable.
                        callback.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    @Override
    public void refresh() {
        // A stored mode other than 0, 1, 2 or 5 matches no tab and leaves every tab's enabled
        // state as it was.
        int mode = readConfig.getAnimMode();
        switch (mode) {
            case 0:
                selectTab(tabZeroView);
                break;
            case 1:
                selectTab(tabOneView);
                break;
            case 2:
                selectTab(tabTwoView);
                break;
            case 5:
                selectTab(tabFiveView);
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each tab's id picks its mode number; the tracking call below runs for every click,
        // whether or not an id matched.
        switch (v.getId()) {
            case 2131298406:
                applyAnimMode(5, v);
                break;
            case 2131298403:
                applyAnimMode(2, v);
                break;
            case 2131298402:
                applyAnimMode(1, v);
                break;
            case 2131298401:
                applyAnimMode(0, v);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
