/*
 * Brightness panel: a 0 to 100 seek bar, two step buttons, an auto-brightness switch and a
 * follow-system switch, all backed by ReaderSettings. Manual changes go through setBrightness,
 * which moves the seek bar, sets the host activity's window brightness and updates the percent
 * label; the value is saved when a drag ends or a step button is pressed. Turning auto on reads
 * the system brightness, scales it from 0 to 255 into a percent for display and hands the window
 * back to the system; turning it off restores the saved manual value. refresh, run from showPanel,
 * reapplies all of this from the saved settings.
 */
package com.tormedex.view.reader;

import settings.ReaderSettings;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import menu.Refreshable;

import com.tormedex.event.EventBusUtils;
import com.tormedex.view.DzSwitchButton;
import com.tormedex.view.SwitchButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import screen.ScreenBrightnessUtils;

import app.AppContextHolder;

/**
 * 设置-亮度
 *
 */

public class ReaderMenuBrightness extends FrameLayout implements View.OnClickListener, Refreshable {

    public DzSwitchButton autoBrightnessSwitch;
    public DzSwitchButton followSystemSwitch;
    public SeekBar brightnessSeekBar;
    public TextView brightnessValueText;
    public ReaderSettings readConfig;
    public LinearLayout panelLayout;

    public ReaderMenuBrightness(Context context) {
        this(context, null);
    }

    public ReaderMenuBrightness(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Nothing is saved here; callers write the value to settings themselves.
     */
    private void setBrightness(int brightness) {
        brightnessSeekBar.setProgress(brightness);
        // The context is cast to Activity, so this panel must be hosted by an activity.
        ScreenBrightnessUtils.setWindowBrightness((Activity) getContext(), brightness);
        brightnessValueText.setText(brightness + "%");
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493790, this, true);
        readConfig = ReaderSettings.getInstance(context);
        panelLayout = findViewById(2131297400);
        followSystemSwitch = findViewById(2131298348);
        autoBrightnessSwitch = findViewById(2131298349);
        brightnessSeekBar = findViewById(2131298207);
        brightnessValueText = findViewById(2131298420);
        findViewById(2131297012).setOnClickListener(this);
        findViewById(2131297013).setOnClickListener(this);

        // Drags and step-button presses also uncheck this switch, so manual brightness takes over
        // from the system level.
        autoBrightnessSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                readConfig.setAutoBrightness(isChecked);
                if (isChecked) {
                    loadSystemBrightness();
                } else {
                    int brightness = readConfig.getBrightness();
                    setBrightness(brightness);
                }
            }
        });
        followSystemSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                readConfig.setFollowSystem(isChecked);
                // The switch only stores the flag and posts an event code; any reaction to that
                // event happens in its receivers.
                EventBusUtils.sendMessage(110017);
            }
        });

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
                // Only user drags change the window here; the setProgress calls in setBrightness
                // and loadSystemBrightness do not loop back through this branch.
                if (fromUser) {
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
                // Starting a drag unchecks the auto switch so the manual level can take over.
                autoBrightnessSwitch.setChecked(false);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar arg0) {
                int progress = arg0.getProgress();
                // The value is saved only when the drag ends, so positions in between are shown on
                // screen but not stored.
                readConfig.setBrightness(progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }

    public final void loadSystemBrightness() {
        // Scales the system's 0 to 255 reading to a percent: 128 gives 128 × 100 / 255 ≈ 50.2,
        // which is truncated to 50.
        int brightness = (int) (ScreenBrightnessUtils.getSystemBrightness(AppContextHolder.getContext()) * 100.0F / 255f);
        // Clamps to the seek bar's 0 to 100 range in case the system reading lies outside 0 to
        // 255.
        if (brightness > 100) {
            brightness = 100;
        } else if (brightness < 0) {
            brightness = 0;
        }
        brightnessSeekBar.setProgress(brightness);
        brightnessValueText.setText(brightness + "%");
        // Unlike setBrightness, this hands the window back to the system level, passing -1,
        // instead of fixing a level.
        ScreenBrightnessUtils.useSystemBrightness((Activity) getContext(), -1);
    }

    public void showPanel() {
        panelLayout.setTranslationY(panelLayout.getMeasuredHeight());
        panelLayout.animate().translationY(0).setListener(null);
        refresh();
    }

    @Override
    public void refresh() {
        // The maximum is set before any progress is applied, so values up to 100 are kept in
        // range.
        brightnessSeekBar.setMax(100);
        boolean auto = readConfig.isAutoBrightness();
        autoBrightnessSwitch.setChecked(auto);
        boolean followSystem = readConfig.isFollowSystem();
        followSystemSwitch.setChecked(followSystem);
        // With auto on, the panel shows the system level; otherwise the saved manual level is
        // applied to the window.
        if (auto) {
            loadSystemBrightness();
        } else {
            setBrightness(readConfig.getBrightness());
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297012:
            case 2131297013:
                // Starts from the saved value, not the seek bar, so an unsaved seek bar position
                // is ignored.
                ReaderSettings settings = ReaderSettings.getInstance(getContext());
                int brightness = settings.getBrightness();
                autoBrightnessSwitch.setChecked(false);
                if (v.getId() == 2131297012) {
                    // Steps of 5, clamped to 0 to 100: 3 becomes 0, and 98 becomes 100.
                    brightness -= 5;
                    if (brightness < 0) {
                        brightness = 0;
                    }
                } else if (v.getId() == 2131297013) {
                    brightness += 5;
                    if (brightness > 100) {
                        brightness = 100;
                    }
                }
                setBrightness(brightness);
                // Step presses save at once, while drags save only when they end.
                ReaderSettings.getInstance(getContext()).setBrightness(brightness);
                break;
            case 2131298507:
                // A click on a view with this id flips the auto switch as if the switch itself
                // were tapped.
                autoBrightnessSwitch.toggle();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void animatePanelOut(final Runnable callback) {
        // Resets to the resting position first, so the slide-out always covers the full panel
        // height before the callback runs.
        panelLayout.setTranslationY(0);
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

}
