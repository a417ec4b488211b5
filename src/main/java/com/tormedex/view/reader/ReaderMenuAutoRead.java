/*
 * Auto-read panel: a seek bar sets the speed and two buttons pick one of two auto-read modes, both
 * stored in ReaderSettings and passed to the hosting ReaderActivity through startAutoRead. Seek
 * bar progress 0 to 9 maps to speed 1 to 10, and two other clickable views step the progress down
 * or up by one. Any progress change reaches onProgressChanged, which saves the speed and restarts
 * auto-read with it. refresh reloads speed and mode when the panel is shown; one more view ends
 * auto-read, and a tap on the panel's background closes the menu. Sliding in and out works as in
 * ReaderMenuAnim.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import menu.Refreshable;

import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 设置-自动阅读
 *
 */

public class ReaderMenuAutoRead extends FrameLayout implements View.OnClickListener, Refreshable {

    public LinearLayout panelLayout;
    public SeekBar speedSeekBar;
    /**
     * Shared by refresh, the click handlers and the seek bar listener.
     */
    public ReaderSettings readConfig;

    public TextView decreaseButton;
    public TextView increaseButton;

    public ReaderMenuAutoRead(@NonNull Context context) {
        this(context, null);
    }

    public ReaderMenuAutoRead(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void showPanel() {
        // Before the first layout pass the measured height is 0 and the panel appears without
        // sliding; clearing the listener keeps an earlier slide-out callback from firing here.
        panelLayout.setTranslationY(panelLayout.getMeasuredHeight());
        panelLayout.animate().translationY(0).setListener(null);
        refresh();
    }

    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public void hidePanelWithCallback(Runnable callback) {
        // Resetting to 0 makes the slide-out start from rest even if a slide-in is mid-way.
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

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493789, this, true);
        panelLayout = findViewById(2131297388);
        speedSeekBar = findViewById(2131298206);
        // Progress runs from 0 to 9; with the +1 in onProgressChanged the speed runs from 1 to 10.
        speedSeekBar.setMax(9);
        decreaseButton = findViewById(2131298405);
        increaseButton = findViewById(2131298404);
        findViewById(2131298504).setOnClickListener(this);
        findViewById(2131298505).setOnClickListener(this);
        findViewById(2131297411).setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);

        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so user drags, the step clicks and refresh all land
                // here; e.g. progress 4 saves and applies speed 5. The last argument is false here
                // but true in startAutoReadMode.
                int speed = progress + 1;
                readConfig.setAutoReadSpeed(speed);
                int mode = readConfig.getAutoReadMode();
                getActivity().startAutoRead(mode, speed, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        readConfig = ReaderSettings.getInstance(context);

        // A tap on this view outside its child controls closes the menu panel, passing false to
        // hideMenuPanel.
        setOnClickListener(new OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                getActivity().hideMenuPanel(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void finishAutoRead2() {
        getActivity().finishAutoRead();
    }

    /**
     * Only the two mode buttons take part: both are re-enabled and the chosen one is disabled to
     * mark it.
     */
    public final void selectTab(View view) {
        increaseButton.setEnabled(true);
        decreaseButton.setEnabled(true);
        view.setEnabled(false);
    }

    @Override
    public void refresh() {
        int speed = readConfig.getAutoReadSpeed();
        // Inverse of the +1 mapping: a stored speed of 6 sets progress 5, and if the progress
        // changes, onProgressChanged restarts auto-read at that same speed.
        speedSeekBar.setProgress(speed - 1);

        int mode = readConfig.getAutoReadMode();

        // Mode 3 marks increaseButton and mode 4 marks decreaseButton; any other stored mode
        // leaves both buttons as they are.
        switch (mode) {
            case 3:
                selectTab(increaseButton);
                break;
            case 4:
                selectTab(decreaseButton);
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131298504:
                // Steps down by one, floored at 0: progress 3 becomes 2, and progress 0 stays 0.
                final int speed = Math.max(0, speedSeekBar.getProgress() - 1);
                speedSeekBar.setProgress(speed);
                break;
            case 2131298505:
                // Steps up by one, capped at 9, the seek bar's maximum, so progress 9 stays 9.
                final int speed2 = Math.min(9, speedSeekBar.getProgress() + 1);
                speedSeekBar.setProgress(speed2);
                break;
            case 2131297411:
                finishAutoRead2();
                break;
            case 2131298404:
                // These mode numbers match the refresh mapping, so the button marked here is the
                // one refresh marks later.
                startAutoReadMode(3, v);
                break;
            case 2131298405:
                startAutoReadMode(4, v);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The speed is read from settings, not from the seek bar, so it is the value last saved by
     * onProgressChanged.
     */
    public final void startAutoReadMode(int mode, View v) {
        selectTab(v);
        readConfig.setAutoReadMode(mode);
        int speed = readConfig.getAutoReadSpeed();
        getActivity().startAutoRead(mode, speed, true);
    }

}
