/*
 * Runs the speech timer panel: five options with values 0 to 4, exactly one of them disabled to
 * mark the current choice. Picking an option saves it in ReaderSettings, sets the activity's menu
 * state to 3 and passes the value to the presenter when one exists. showTimePanel slides the panel
 * up and calls refresh to mark the stored option, and hideTimePanel slides it down, then runs a
 * callback. A click on this outer view also returns to menu state 3 and hides the menu.
 */
package com.tormedex.view.reader;

import presenter.ReaderPresenter;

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

import callback.Refreshable;

import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReaderMenuVoiceTime extends FrameLayout implements View.OnClickListener, Refreshable {

    public LinearLayout timePanel;

    public TextView timeOptionOneText;
    public TextView timeOptionTwoText;
    public TextView timeOptionThreeText;
    public TextView timeOptionFourText;
    public TextView timeOptionZeroText;

    public ReaderSettings readerSettings;

    public ReaderMenuVoiceTime(@NonNull Context context) {
        this(context, null);
    }

    public ReaderMenuVoiceTime(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 隐藏定时器设置面板（带回调）
     */
    public void hideTimePanel(Runnable onEnd) {
        // Resets the translation first so the slide down starts from the fully shown position.
        timePanel.setTranslationY(0);
        animateHideTime(onEnd);
    }

    private ReaderActivity getActivity(){
        return (ReaderActivity)getContext();
    }

    /**
     * Both ways out, picking an option and clicking outside, pass through here to set menu state
     * 3.
     */
    public final void returnToMenu() {
        getActivity().setMenuState(3);
    }

    /**
     * Slides the panel down by its measured height. Only onAnimationEnd acts, running onEnd.
     */
    public final void animateHideTime(final Runnable onEnd) {
        timePanel.animate().translationY(timePanel.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }

    /**
     * 显示定时器设置面板
     */
    public void showTimePanel() {
        // Clearing the listener keeps a hide callback left on this animator from running when the
        // slide up ends.
        timePanel.setTranslationY(timePanel.getMeasuredHeight());
        timePanel.animate().translationY(0).setListener(null);
        refresh();
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(2131493795, this, true);
        timePanel = findViewById(2131297457);

        timeOptionOneText = findViewById(2131298519);
        timeOptionTwoText = findViewById(2131298521);
        timeOptionThreeText = findViewById(2131298522);
        timeOptionFourText = findViewById(2131298524);
        timeOptionZeroText = findViewById(2131298518);

        timeOptionOneText.setOnClickListener(this);
        timeOptionTwoText.setOnClickListener(this);
        timeOptionThreeText.setOnClickListener(this);
        timeOptionFourText.setOnClickListener(this);
        timeOptionZeroText.setOnClickListener(this);

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                returnToMenu();
                // returnToMenu runs before hiding, so the state is already 3 when the panel
                // closes.
                getActivity().hideMenuPanel(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        readerSettings = ReaderSettings.getInstance(context);
    }

    /**
     * Marks the option, saves it, sets menu state 3, then informs the presenter. With no
     * presenter, the choice is only saved.
     */
    public final void applyTimeOption(int timeType, View targetView) {
        selectTimeOption(targetView);
        readerSettings.setSpeechTimer(timeType);
        returnToMenu();

        ReaderPresenter presenter = getActivity().getPresenter();
        if (presenter != null) {
            presenter.setSpeechTimer(timeType);
        }
    }

    /**
     * Enables all five options, then disables the target, so one option at a time is disabled.
     */
    public final void selectTimeOption(View targetView) {
        timeOptionOneText.setEnabled(true);
        timeOptionTwoText.setEnabled(true);
        timeOptionThreeText.setEnabled(true);
        timeOptionFourText.setEnabled(true);
        timeOptionZeroText.setEnabled(true);
        targetView.setEnabled(false);
    }

    @Override
    public void refresh() {
        // Stored timer values 0 to 4 select the matching option. Other values leave the previous
        // marking unchanged.
        int timeType = readerSettings.getSpeechTimer();
        switch (timeType) {
            case 0:
                selectTimeOption(timeOptionZeroText);
                break;
            case 1:
                selectTimeOption(timeOptionOneText);
                break;
            case 2:
                selectTimeOption(timeOptionTwoText);
                break;
            case 3:
                selectTimeOption(timeOptionThreeText);
                break;
            case 4:
                selectTimeOption(timeOptionFourText);
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Option ids map to timer values 0 to 4, and tracking runs after every click.
        int id = view.getId();
        if (id == 2131298518) {
            applyTimeOption(0, view);
        } else if (id == 2131298519) {
            applyTimeOption(1, view);
        } else if (id == 2131298521) {
            applyTimeOption(2, view);
        } else if (id == 2131298522) {
            applyTimeOption(3, view);
        } else if (id == 2131298524) {
            applyTimeOption(4, view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
