/*
 * Builds the reader's settings menu and keeps its controls in step with ReaderSettings and the
 * host ReaderActivity. The constructor first inflates the layout and looks up the views. It then
 * registers this object as the click listener and fixes panelWidth from the screen size. refresh
 * reads every stored preference back into the controls. onClick sorts the clicked id into the
 * colour, animation or layout groups, or into the night, auto-read and orientation buttons. Each
 * handler saves the choice in ReaderSettings and has the activity apply it. The host context must
 * be a ReaderActivity, because several methods cast it.
 */
package com.tormedex.view.reader;

import presenter.ReaderPresenter;

import settings.ReaderSettings;

import resource.ResourceUtil;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import common.ShelfToaster;

import callback.Refreshable;

import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.event.EventBusUtils;
import com.tormedex.reader.model.DzFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.BrightnessUtils;
import utils.SignInManager;

import app.AppContextHolder;

import analytics.EventSender;

import common.SpecialSettings;

import java.util.HashMap;

/**
 * 设置
 *
 */

public class ReaderMenuSetting extends FrameLayout implements View.OnClickListener, Refreshable {

    public TextView spacingText;
    public TextView fontLabel;
    public TextView labelTwo;
    public TextView labelThree;
    public SeekBar brightnessSeekBar;
    /**
     * Base width for topPanel and pagePanel, set once in the constructor: the screen width when
     * the activity is portrait, the screen height otherwise.
     */
    public final int panelWidth;
    /**
     * Every label whose colour follows the theme. applyTextColors walks this array, so a new label
     * must be added to it in initViews to get the menu text colour.
     */
    public TextView[] textViews;

    public TextView colorThemeOneText;
    public TextView colorThemeTwoText;
    public TextView colorThemeThreeText;
    public TextView colorThemeFourText;
    public TextView colorThemeFiveText;

    public TextView animFlipText;
    public TextView animCoverText;
    public TextView animScrollText;
    public TextView animNoneText;
    public TextView autoReadText;
    public TextView orientationText;

    public LinearLayout bottomPanel;
    public LinearLayout topPanel;
    public LinearLayout pagePanel;
    public LinearLayout autoReadPanel;

    public ImageView themeIconLeft;
    public ImageView themeIconRight;
    public ImageView nightToggleIcon;
    public ImageView iconFirst;
    public ImageView toggleIconB;
    public ImageView iconThird;

    /**
     * Shared settings instance that the handlers read from and write to.
     */
    public ReaderSettings readerSettings;

    public ReaderMenuSetting(Context context) {
        this(context, null);
    }

    /**
     * Casts the host context, so a context that is not a ReaderActivity throws ClassCastException
     * here.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public ReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        readerSettings = ReaderSettings.getInstance(context);
        initViews(context);
        bindListeners();
        // panelWidth is assigned after the views exist. Being final, it is not recomputed when the
        // orientation changes later, so setLandscapeViewWidth scales it by 1.5 in landscape
        // instead.
        if (getActivity().isPortrait()) {
            panelWidth = SignInManager.getScreenWidth(getContext());
        } else {
            panelWidth = SignInManager.getScreenHeight(getContext());
        }
    }

    /**
     * Picks one of two colour resources by the dark theme flag, and applyTextColors gives the
     * result to every label in textViews.
     */
    private int getMenuTextColor() {
        boolean isDarkTheme = readerSettings.isDarkTheme();
        return ResourceUtil.getColor(getContext(), isDarkTheme ? 2131100792 : 2131100794);
    }

    /**
     * Moves the bar and applies the level to the activity together. It does not save the value;
     * that happens only when the user lifts the finger from the bar.
     */
    private void setBrightness(int progress) {
        brightnessSeekBar.setProgress(progress);
        BrightnessUtils.setBrightness((Activity) getContext(), progress);
    }

    /**
     * Enables all five theme buttons, then disables the chosen one, so one button at a time is
     * disabled. The disabled state marks the current theme, and because a disabled view gets no
     * clicks, the current choice can't be picked again.
     */
    public final void selectThemeButton(View targetView) {
        colorThemeOneText.setEnabled(true);
        colorThemeTwoText.setEnabled(true);
        colorThemeThreeText.setEnabled(true);
        colorThemeFourText.setEnabled(true);
        colorThemeFiveText.setEnabled(true);
        targetView.setEnabled(false);
    }

    /**
     * Uses panelWidth in portrait and 1.5 times it in landscape, truncated to int; for example,
     * panelWidth 1080 gives 1620 in landscape.
     */
    private void setLandscapeViewWidth(View targetView) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        if (getActivity().isPortrait()) {
            params.width = panelWidth;
        } else {
            params.width = (int) (panelWidth * 1.5d);
        }
        targetView.setLayoutParams(params);
    }

    public final void syncBrightnessFromSystem() {
        // Scales the system brightness from 0–255 to a percentage; for example, 128 becomes 12800
        // / 255 = 50.19, cast to 50.
        float currentBrightness = (BrightnessUtils.getSystemBrightness(AppContextHolder.getAppContext()) * 100f) / 255;
        int brightnessPercent = (int) currentBrightness;

        // Clamps to the 0–100 range the seek bar uses, in case the system value falls outside
        // 0–255.
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        brightnessSeekBar.setProgress(brightnessPercent);
        BrightnessUtils.setWindowBrightness((Activity) getContext(), -1);
    }

    /**
     * Reads the current state from the icon's selected flag, not from ReaderSettings, so the icon
     * must already be synced (initBrightnessState does this). After saving, it posts an event
     * through EventBusUtils so other parts of the reader can react.
     */
    public final void toggleNightMode() {
        if (nightToggleIcon.isSelected()) {
            readerSettings.setNightMode(false);
            nightToggleIcon.setSelected(false);
        } else {
            readerSettings.setNightMode(true);
            nightToggleIcon.setSelected(true);
        }
        EventBusUtils.sendMessage(110017);
    }

    /**
     * Dark theme overrides the stored colour style with index 4 before ResourceUtil styles the
     * view.
     */
    public final void applyViewStyle(View view) {
        int menuIndex = readerSettings.getColorStyle();
        if (readerSettings.isDarkTheme()) {
            menuIndex = 4;
        }
        ResourceUtil.applyStyle(view, menuIndex);
    }

    /**
     * Caps the bar at 100 to match percentages and restores the night icon. It then either mirrors
     * the system brightness or reapplies the saved level.
     */
    public final void initBrightnessState() {
        brightnessSeekBar.setMax(100);
        boolean isFollowSystem = readerSettings.isFollowSystemBrightness();
        boolean isNightMode = readerSettings.isNightMode();
        nightToggleIcon.setSelected(isNightMode);
        if (isFollowSystem) {
            syncBrightnessFromSystem();
        } else {
            setBrightness(readerSettings.getBrightness());
        }
    }

    public final void setIconBackground(ImageView targetView, boolean isDarkTheme) {
        int drawableId = isDarkTheme ? 2131100771 : 2131100772;
        targetView.setBackgroundResource(drawableId);
    }

    public final void applyTextColors() {
        int menuTextColor = getMenuTextColor();
        for (TextView item : textViews) {
            item.setTextColor(menuTextColor);
        }
    }

    /**
     * Routes the theme, animation and orientation controls and three more ids into onClick. The
     * brightness bar gets its own listener below.
     */
    public final void bindListeners() {
        colorThemeOneText.setOnClickListener(this);
        colorThemeTwoText.setOnClickListener(this);
        colorThemeThreeText.setOnClickListener(this);
        colorThemeFourText.setOnClickListener(this);
        colorThemeFiveText.setOnClickListener(this);

        animFlipText.setOnClickListener(this);
        animCoverText.setOnClickListener(this);
        animScrollText.setOnClickListener(this);
        animNoneText.setOnClickListener(this);

        orientationText.setOnClickListener(this);
        findViewById(2131297735).setOnClickListener(this);
        findViewById(2131297733).setOnClickListener(this);
        findViewById(2131297738).setOnClickListener(this);

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the brightness live. The setProgress calls in
                // initBrightnessState and syncBrightnessFromSystem report fromUser as false, so
                // they do not loop back through setBrightness.
                if (fromUser) {
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The level is saved once, when the finger lifts, not on every drag step.
                int progress = seekBar.getProgress();
                readerSettings.setBrightness(progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Restyles the bottom panel, the label colours and the icon and background drawables, then
     * marks the current colour theme button.
     */
    public void applyAllStyles() {
        applyViewStyle(bottomPanel);
        applyTextColors();
        applyThemeColors();
        updateLayoutSelection();
    }

    /**
     * Slides the bottom panel down by its measured height. onEnd runs from onAnimationEnd, and the
     * start, repeat and cancel callbacks do nothing.
     */
    public final void animateHide(final Runnable onEnd) {
        bottomPanel.animate().translationY(bottomPanel.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {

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
     * Marks the button, applies the style in the activity and clears the custom-colour flag in
     * both ReaderSettings and SpecialSettings. It then saves the style and restyles the ad view.
     */
    public final void selectColorStyle(int targetStyle, View view) {
        selectThemeButton(view);
        getActivity().applyColorStyle(targetStyle);
        readerSettings.setUseCustomColor(false);
        SpecialSettings.getInstance().setUseCustomColor(false);
        readerSettings.setColorStyle(targetStyle);
        getActivity().applyAdViewColorStyle();
    }

    /**
     * Maps the stored animation type to its button: 0 none, 1 flip, 2 cover, 5 scroll. Any other
     * value leaves the buttons as they were.
     */
    public final void updateAnimSelection() {
        int animType = readerSettings.getAnimType();
        switch (animType) {
            case 0:
                selectAnimButton(animNoneText);
                break;
            case 1:
                selectAnimButton(animFlipText);
                break;
            case 2:
                selectAnimButton(animCoverText);
                break;
            case 5:
                selectAnimButton(animScrollText);
                break;
            default:
                break;
        }
    }

    /**
     * Public entry point that just runs refresh.
     */
    public void refreshMenu() {
        refresh();
    }

    /**
     * Asks the activity to switch orientation. The label and the saved landscape flag change only
     * when applyScreenOrientation returns true, but the menu is hidden and the panel widths are
     * recomputed in every case.
     */
    public final void toggleOrientation() {
        ReaderActivity activity = (ReaderActivity) getContext();
        if (activity.isPortrait()) {
            boolean isSetOrientation = activity.applyScreenOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (isSetOrientation) {
                orientationText.setText(2131755755);
                readerSettings.setLandscape(true);
            }
        } else {
            boolean isSetOrientation = activity.applyScreenOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (isSetOrientation) {
                orientationText.setText(2131755754);
                readerSettings.setLandscape(false);
            }
        }
        activity.hideMenuPanel(true);
        updateLandscapeWidths();
    }

    public final void updateOrientationText() {
        if (((ReaderActivity) getContext()).isPortrait()) {
            orientationText.setText(2131755754);
        } else {
            orientationText.setText(2131755755);
        }
    }

    /**
     * A true argument hides the auto-read panel and iconFirst; false shows them.
     */
    public void setPanelVisible(boolean hidden) {
        if (hidden) {
            autoReadPanel.setVisibility(View.GONE);
            iconFirst.setVisibility(View.GONE);
        } else {
            autoReadPanel.setVisibility(View.VISIBLE);
            iconFirst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the layout into this view and caches its children by resource id. bindListeners
     * runs after this and needs these fields filled.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(2131493793, this, true);

        bottomPanel = findViewById(2131297442);
        topPanel = findViewById(2131297590);
        pagePanel = findViewById(2131297660);

        brightnessSeekBar = findViewById(2131298207);

        themeIconLeft = findViewById(2131297034);
        themeIconRight = findViewById(2131297035);
        nightToggleIcon = findViewById(2131297023);

        spacingText = findViewById(2131298419);
        fontLabel = findViewById(2131298449);
        labelTwo = findViewById(2131298409);
        labelThree = findViewById(2131298535);
        colorThemeOneText = findViewById(2131298430);
        colorThemeTwoText = findViewById(2131298431);
        colorThemeThreeText = findViewById(2131298432);
        colorThemeFourText = findViewById(2131298433);
        colorThemeFiveText = findViewById(2131298434);

        animFlipText = findViewById(2131298402);
        animCoverText = findViewById(2131298403);
        animScrollText = findViewById(2131298406);
        animNoneText = findViewById(2131298401);

        autoReadPanel = findViewById(2131297426);
        iconFirst = findViewById(2131299415);
        toggleIconB = findViewById(2131299437);
        iconThird = findViewById(2131299384);

        autoReadText = findViewById(2131297733);
        orientationText = findViewById(2131297738);

        //放置同一个位置 用于统一处理颜色
        textViews = new TextView[]{
                spacingText, fontLabel, labelTwo, labelThree,
                colorThemeOneText, colorThemeTwoText, colorThemeThreeText,
                colorThemeFourText, colorThemeFiveText,
                animFlipText, animCoverText, animScrollText, animNoneText,
                autoReadText, orientationText};
    }

    /**
     * Same one-disabled rule as selectThemeButton, applied to the four page animation buttons.
     */
    public final void selectAnimButton(View targetView) {
        animFlipText.setEnabled(true);
        animCoverText.setEnabled(true);
        animScrollText.setEnabled(true);
        animNoneText.setEnabled(true);
        targetView.setEnabled(false);
    }

    /**
     * Colour styles 5, 6, 7, 8 and 1 map to theme buttons one to five. Any other style leaves
     * every button as it was.
     */
    public final void updateLayoutSelection() {
        switch (readerSettings.getColorStyle()) {
            case 5:
                selectThemeButton(colorThemeOneText);
                break;
            case 6:
                selectThemeButton(colorThemeTwoText);
                break;
            case 7:
                selectThemeButton(colorThemeThreeText);
                break;
            case 8:
                selectThemeButton(colorThemeFourText);
                break;
            case 1:
                selectThemeButton(colorThemeFiveText);
                break;
            default:
                break;

        }
    }

    /**
     * Marks the button, saves the type, then has the activity switch its page animation.
     */
    public final void applyAnimStyle(int animType, View targetView) {
        selectAnimButton(targetView);
        readerSettings.setAnimType(animType);
        getActivity().applyAnim(animType);
    }

    /**
     * Starts auto reading with the stored time and mode before any check. A missing presenter or
     * current file only skips the analytics event, not the feature.
     */
    public final void startAutoRead2() {
        int autoTime = readerSettings.getAutoReadTime();
        int autoMode = readerSettings.getAutoReadMode();
        getActivity().startAutoRead(autoTime, autoMode, true);

        ReaderPresenter presenter = getActivity().getPresenter();
        if (presenter == null) {
            return;
        }
        DzFile dzFile = presenter.getCurrentFile();
        if (dzFile == null) {
            return;
        }
        // The event carries the action type and the chapter id, while the book id goes in as a
        // separate argument.
        HashMap<String, String> mapBookid = new HashMap<>();
        mapBookid.put("action_type", "action_auto_read");
        mapBookid.put("cid", dzFile.chapterId);
        EventSender.getInstance().logEvent("ydq", "ydcz", dzFile.bookId, mapBookid, null);
    }

    public final void setTextBackground(TextView targetView, boolean isDarkTheme) {
        int drawableId = isDarkTheme ? 2131232509 : 2131232508;
        targetView.setBackgroundResource(drawableId);
    }

    /**
     * Chooses every icon, button and seek bar drawable from the same dark theme flag, so they all
     * switch together.
     */
    public final void applyThemeColors() {
        boolean isDarkTheme = readerSettings.isDarkTheme();
        themeIconLeft.setBackgroundResource(isDarkTheme ? 2131231901 : 2131231899);
        themeIconRight.setBackgroundResource(isDarkTheme ? 2131231902 : 2131231900);
        nightToggleIcon.setBackgroundResource(isDarkTheme ? 2131232634 : 2131232633);

        setTextBackground(animFlipText, isDarkTheme);
        setTextBackground(animCoverText, isDarkTheme);
        setTextBackground(animScrollText, isDarkTheme);
        setTextBackground(animNoneText, isDarkTheme);

        setIconBackground(iconFirst, isDarkTheme);
        setIconBackground(toggleIconB, isDarkTheme);
        setIconBackground(iconThird, isDarkTheme);
        brightnessSeekBar.setProgressDrawable(getContext().getResources().getDrawable(isDarkTheme ? 2131232493 : 2131232494));
    }

    /**
     * Applies the layout style in the activity, then saves it.
     */
    public final void applyLayoutStyle2(int styleType, View targetView) {
        getActivity().applyLayoutStyle(styleType);
        readerSettings.setLayoutStyle(styleType);
    }

    /**
     * These three checks define the id groups that onClick dispatches on. Each id must also appear
     * in the matching handle method, or the click is grouped but does nothing.
     */
    public final boolean isColorId(int id) {
        return id == 2131298430 || id == 2131298431 || id == 2131298432
                || id == 2131298433 || id == 2131298434;
    }

    public final boolean isAnimId(int id) {
        return id == 2131298402 || id == 2131298403 || id == 2131298406
                || id == 2131298401;
    }

    public final boolean isLayoutId(int id) {
        return id == 2131297029 || id == 2131297030 || id == 2131297031
                || id == 2131297032;
    }

    /**
     * Reads every stored preference back into the controls: brightness first, colours and the
     * theme selection last.
     */
    @Override
    public void refresh() {
        initBrightnessState();
        updateAnimSelection();
        updateOrientationText();
        updateLandscapeWidths();
        applyAllStyles();
    }

    /**
     * The top and page panels follow the same width rule.
     */
    public final void updateLandscapeWidths() {
        setLandscapeViewWidth(topPanel);
        setLandscapeViewWidth(pagePanel);
    }

    /**
     * Grouped ids are checked before the single buttons. The tracking call runs after every click,
     * including when a handler returns early.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (isColorId(id)) {
            handleColorClick(view, id);
        } else if (isAnimId(id)) {
            handleAnimClick(view, id);
        } else if (isLayoutId(id)) {
            handleLayoutClick(view, id);
        } else if (id == 2131297735) {
            toggleNightMode();
        } else if (id == 2131297733) {
            startAutoRead2();
        } else if (id == 2131297738) {
            toggleOrientation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Theme buttons one to five map to colour styles 5, 6, 7, 8 and 1, matching
     * updateLayoutSelection.
     */
    public final void handleColorClick(View view, int id) {
        if (id == 2131298430) {
            selectColorStyle(5, view);
        } else if (id == 2131298431) {
            selectColorStyle(6, view);
        } else if (id == 2131298432) {
            selectColorStyle(7, view);
        } else if (id == 2131298433) {
            selectColorStyle(8, view);
        } else if (id == 2131298434) {
            selectColorStyle(1, view);
        }
    }

    /**
     * Animation ids map to types 1 flip, 2 cover, 5 scroll and 0 none, matching
     * updateAnimSelection.
     */
    public final void handleAnimClick(View view, int id) {
        if (id == 2131298402) {
            applyAnimStyle(1, view);
        } else if (id == 2131298403) {
            applyAnimStyle(2, view);
        } else if (id == 2131298406) {
            // Scroll paging is refused while the activity can show ads: a toast appears, and
            // neither the setting nor the selected button changes.
            ReaderActivity activity = getActivity();
            if (activity != null && activity.canShowAd()) {
                ShelfToaster.showToast("暂不支持滑动翻页");
                return;
            }
            applyAnimStyle(5, view);
        } else if (id == 2131298401) {
            applyAnimStyle(0, view);
        }
    }

    /**
     * The four layout ids map to styles 0 to 3 in order.
     */
    public final void handleLayoutClick(View view, int id) {
        if (id == 2131297029) {
            applyLayoutStyle2(0, view);
        } else if (id == 2131297030) {
            applyLayoutStyle2(1, view);
        } else if (id == 2131297031) {
            applyLayoutStyle2(2, view);
        } else if (id == 2131297032) {
            applyLayoutStyle2(3, view);
        }
    }

    /**
     * Resets the panel to its resting position first, so the slide always starts from fully shown.
     */
    public void hideWithCallback(Runnable onEnd) {
        bottomPanel.setTranslationY(0);
        animateHide(onEnd);
    }

}
