/*
 * Runs the text-to-speech panel of the reader menu: a sliding panel with a speed bar, the current
 * voice name and buttons for the timer menu, starting speech and stopping it. Actions go through
 * the host ReaderActivity and its presenter, and each is skipped when the presenter is null. Speed
 * is saved in ReaderSettings, and a click on this outer view hides the menu.
 */
package com.tormedex.view.reader;

import presenter.ReaderPresenter;

import settings.ReaderSettings;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.bean.PluginSpeechModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReaderMenuVoice extends FrameLayout implements View.OnClickListener {

    public LinearLayout voicePanel;

    /**
     * Speed as 0–100. It is saved as is and divided by ten for the speech engine.
     */
    public SeekBar speedSeekBar;

    public TextView voiceNameText;

    public ReaderSettings readerSettings;

    public ReaderMenuVoice(Context context) {
        this(context, null);
    }

    public ReaderMenuVoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 隐藏语音设置面板（带回调）
     */
    public void hideVoicePanel(final Runnable onEnd) {
        // Starts from the resting position so the slide down covers the full measured height.
        // onEnd runs from onAnimationEnd.
        voicePanel.setTranslationY(0);
        voicePanel.animate().translationY(voicePanel.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {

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

    private ReaderActivity getActivity(){
        return (ReaderActivity)getContext();
    }

    public final void openVoiceTimeMenu() {
        ReaderActivity readerActivity = getActivity();
        readerActivity.setMenuState(7);
        readerActivity.showMenuPanel();
    }

    public final void stopSpeech() {
        ReaderPresenter presenter = getActivity().getPresenter();
        if (presenter != null) {
            presenter.stopSpeech();
        }
    }

    /**
     * 显示语音设置面板
     */
    public void showVoicePanel() {
        // Puts the panel one height below and slides it up. setListener(null) removes the hide
        // listener left on the animator; without it, the end of this slide would run the previous
        // hide callback again.
        voicePanel.setTranslationY(voicePanel.getMeasuredHeight());
        voicePanel.animate().translationY(0).setListener(null);
        refreshVoiceInfo();
    }

    /**
     * 刷新语音设置信息
     */
    public void refreshVoiceInfo() {
        // The speed bar is filled before the presenter check, so it is current even without a
        // presenter, while the voice name then stays unchanged.
        int voiceSpeedProgress = readerSettings.getSpeechSpeed();
        speedSeekBar.setMax(100);
        speedSeekBar.setProgress(voiceSpeedProgress);

        ReaderPresenter presenter = getActivity().getPresenter();
        if (presenter == null) {
            return;
        }
        PluginSpeechModel speechModel = presenter.getSpeechModel();
        // With no speech model, the voice name is cleared.
        if (speechModel == null) {
            voiceNameText.setText("");
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Adds the description in full-width brackets only when it is present: name A with
        // description B shows A（B）, and with no description just A.
        builder.append(speechModel.name);
        if (!TextUtils.isEmpty(speechModel.description)) {
            builder.append("（").append(speechModel.description).append("）");
        }
        voiceNameText.setText(builder.toString());
    }

    public final void startVoice() {
        ReaderPresenter presenter = getActivity().getPresenter();
        if (presenter != null) {
            presenter.startSpeech(1);
        }
    }

    /**
     * Saves the raw 0–100 value, then passes a tenth of it as a string using integer division: 57
     * becomes "5" and 9 becomes "0".
     */
    public final void applySpeed(int speed) {
        readerSettings.setSpeechSpeed(speed);
        int ttsSpeed = speed / 10;

        ReaderPresenter presenter = getActivity().getPresenter();
        if (presenter != null) {
            presenter.setSpeechSpeed(ttsSpeed + "");
        }
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(2131493794, this, true);
        voicePanel = findViewById(2131297456);
        speedSeekBar = findViewById(2131298210);

        voiceNameText = findViewById(2131298533);
        findViewById(2131297457).setOnClickListener(this);
        findViewById(2131297412).setOnClickListener(this);
        findViewById(2131298534).setOnClickListener(this);

        // Only onStopTrackingTouch acts, so speed is applied once when the finger lifts, not on
        // each drag step.
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                applySpeed(progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Clicks on this outer view that no inner view takes hide the menu panel.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getActivity().hideMenuPanel(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Assigned after the listeners are set, which is fine because they read it only on later
        // user events.
        readerSettings = ReaderSettings.getInstance(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Dispatches by id, and tracking runs after every click.
        int id = view.getId();
        if (id == 2131297457) {
            openVoiceTimeMenu();
        } else if (id == 2131297412) {
            startVoice();
        } else if (id == 2131298534) {
            stopSpeech();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
