/*
 * Builds the reader's font, layout and color settings panel from an inflated layout and registers
 * itself as the click listener for each control in it. onClick sorts each tap by view id into
 * font, layout or color handling. Each handler writes the choice to the shared ReaderSettings
 * instance and asks the hosting ReaderActivity to apply it. refresh() works the other way,
 * redrawing the size label, the selected layout icon and the day or night styling from the stored
 * settings. Both constructors call initViews first, so every field is set before any other method
 * runs.
 */
package com.tormedex.view.reader;

import config.ReaderSettings;
import config.FontSizeUtil;

import resource.ResourceUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.Refreshable;

import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * One listener instance serves every clickable child, so the id sets checked by isFontButton,
 * isLayoutButton and isColorButton must not overlap and must match the ids registered in
 * initViews.
 */
public class ReaderMenuFont extends FrameLayout implements View.OnClickListener, Refreshable {

    public TextView labelOne;
    public TextView fontSizeText;
    public TextView labelTwo;
    public TextView fontDecreaseButton;
    public TextView fontIncreaseButton;
    public ImageView colorStyleView;
    public ImageView layoutIcon0;
    public ImageView layoutIcon1;
    public ImageView layoutIcon2;
    public ImageView layoutIcon3;
    public LinearLayout menuContainer;

    /**
     * Methods here only read and write this settings object; they keep no copies, so the panel
     * always reflects its current values.
     */
    public ReaderSettings readerConfig;

    public ReaderMenuFont(Context context) {
        // Passes null attributes so both constructors inflate and wire the same layout.
        this(context, null);
    }

    public ReaderMenuFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Passing attachToRoot as true makes the inflated views children of this FrameLayout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(2131493791, this, true);

        menuContainer = findViewById(2131297413);

        fontSizeText = findViewById(2131298514);

        fontDecreaseButton = findViewById(2131298515);
        fontIncreaseButton = findViewById(2131298516);

        labelOne = findViewById(2131298452);
        labelTwo = findViewById(2131298503);

        colorStyleView = findViewById(2131299384);

        layoutIcon0 = findViewById(2131297029);
        layoutIcon1 = findViewById(2131297030);
        layoutIcon2 = findViewById(2131297031);
        layoutIcon3 = findViewById(2131297032);

        fontDecreaseButton.setOnClickListener(this);
        fontIncreaseButton.setOnClickListener(this);

        layoutIcon0.setOnClickListener(this);
        layoutIcon1.setOnClickListener(this);
        layoutIcon2.setOnClickListener(this);
        layoutIcon3.setOnClickListener(this);

        // The four color views are not kept in fields; onClick recognizes them only by these ids.
        findViewById(2131298430).setOnClickListener(this);
        findViewById(2131298431).setOnClickListener(this);
        findViewById(2131298432).setOnClickListener(this);
        findViewById(2131298433).setOnClickListener(this);

        readerConfig = ReaderSettings.getInstance(context);
    }

    public void refreshFontMenu() {
        refresh();
    }

    @Override
    public void refresh() {
        // The size label is set first, then the layout icon states, then visibility, colors and
        // icon images.
        fontSizeText.setText(getFontSizeStr());
        updateSelectedLayout();
        refreshMenu();
    }

    private String getFontSizeStr() {
        // The stored size is converted by FontSizeUtil before display, and concatenating with an
        // empty string turns that number into decimal text: a display value of 18 becomes "18".
        int currentFontSize = readerConfig.getFontSize(getContext());
        String fontSize = "" + FontSizeUtil.getDisplayFontSize(getContext(), currentFontSize);
        return fontSize;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int viewId = view.getId();

        // The branches are exclusive, and an id in none of the sets does nothing here but still
        // reaches the tracking call below.
        if (isFontButton(viewId)) {
            onFontButtonClick(viewId);
        } else if (isColorButton(viewId)) {
            onColorStyleClick(view, viewId);
        } else if (isLayoutButton(viewId)) {
            onLayoutStyleClick(view, viewId);
        }
        // Runs after every click, whether or not a handler matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final boolean isFontButton(int viewId) {
        return viewId == 2131298515 || viewId == 2131298516;
    }

    public final boolean isLayoutButton(int viewId) {
        return viewId == 2131297029 ||
                viewId == 2131297030 ||
                viewId == 2131297031 ||
                viewId == 2131297032;
    }

    public final boolean isColorButton(int viewId) {
        return viewId == 2131298430 ||
                viewId == 2131298431 ||
                viewId == 2131298432 ||
                viewId == 2131298433;
    }

    public final void onFontButtonClick(int viewId) {
        // The label is rewritten right after the settings change so it shows the new size. An id
        // matching neither branch changes nothing.
        if (viewId == 2131298515) {
            decreaseFontSize();
            fontSizeText.setText(getFontSizeStr());
        } else if (viewId == 2131298516) {
            increaseFontSize();
            fontSizeText.setText(getFontSizeStr());
        }
    }

    public final void decreaseFontSize() {
        int currentFontSizeValue = readerConfig.getFontSize(getContext());
        // Steps the stored size by one, so 20 becomes 19. No bound is applied at this point, and
        // the line spacing limit is reset to 0 on every step.
        setFontSize(currentFontSizeValue - 1, 0);
    }

    public final void increaseFontSize() {
        int currentFontSizeValue = readerConfig.getFontSize(getContext());
        setFontSize(currentFontSizeValue + 1, 0);
    }

    public final void setFontSize(int fontSize, int lineFontSpacingLimit) {
        // Both values are stored before the activity is told to apply them, so applyFontSize runs
        // after the new size is saved. The cast throws ClassCastException if the context is not a
        // ReaderActivity.
        readerConfig.setFontSize(fontSize);
        readerConfig.setLineFontSpacingLimit(lineFontSpacingLimit);
        ((ReaderActivity) getContext()).applyFontSize();
    }

    public final void selectLayoutStyle(int layout, View view) {
        // The icon states change first, then the activity applies the layout, and only then is the
        // choice saved.
        resetLayoutSelection(view);
        getActivity().applyLayoutStyle(layout);
        readerConfig.setLayoutStyle(layout);
    }

    public final void resetLayoutSelection(View view) {
        // All four icons are enabled and then only the given view is disabled, so the disabled
        // icon marks the current choice.
        layoutIcon0.setEnabled(true);
        layoutIcon1.setEnabled(true);
        layoutIcon2.setEnabled(true);
        layoutIcon3.setEnabled(true);
        view.setEnabled(false);
    }

    public final void disableView(View view) {
        view.setEnabled(false);
    }

    public final void onLayoutStyleClick(View view, int viewId) {
        if (viewId == 2131297029) {
            // The icons map to indices 0 to 3 in order, the same indices that updateSelectedLayout
            // reads back from the settings.
            selectLayoutStyle(0, view);
        } else if (viewId == 2131297030) {
            selectLayoutStyle(1, view);
        } else if (viewId == 2131297031) {
            selectLayoutStyle(2, view);
        } else if (viewId == 2131297032) {
            selectLayoutStyle(3, view);
        }
    }

    public final void onColorStyleClick(View view, int viewId) {
        if (viewId == 2131298430) {
            selectColorStyle(0, view);
        } else if (viewId == 2131298431) {
            selectColorStyle(1, view);
        } else if (viewId == 2131298432) {
            selectColorStyle(2, view);
        } else if (viewId == 2131298433) {
            selectColorStyle(3, view);
        }
    }

    public final void selectColorStyle(int color, View view) {
        // After the preset is applied, the custom color flag and the custom background flag are
        // both cleared, and then the index is stored. The ad view is restyled last, once the new
        // style is saved.
        disableView(view);
        getActivity().applyColorStyle(color);
        readerConfig.setCustomColorEnabled(false);
        prefs.SpecialSettings.getInstance().setCustomBackgroundEnabled(false);
        readerConfig.setColorStyle(color);
        getActivity().applyAdViewColorStyle();
    }

    public void refreshMenu() {
        applyMenuVisibility(menuContainer);
        applyThemeColors();
        applyIconStyles();
    }

    /**
     * Any stored value outside 0 to 3 matches no case, which leaves all four icons' enabled states
     * unchanged.
     */
    public final void updateSelectedLayout() {
        int layoutStyle = readerConfig.getLayoutStyle();
        switch (layoutStyle) {
            case 0:
                resetLayoutSelection(layoutIcon0);
                break;
            case 1:
                resetLayoutSelection(layoutIcon1);
                break;
            case 2:
                resetLayoutSelection(layoutIcon2);
                break;
            case 3:
                resetLayoutSelection(layoutIcon3);
                break;
        }
    }

    // The menu is always invisible in night mode
    public final void applyMenuVisibility(View layoutPager) {
        int vg = readerConfig.getMenuVisibility();
        // Outside night mode, the stored visibility value is passed through as it is.
        ResourceUtil.setVisibility(layoutPager, readerConfig.isNightMode() ? View.INVISIBLE : vg);
    }

    public final void applyThemeColors() {
        boolean isNightMode = readerConfig.isNightMode();

        // Both labels and both size buttons get the same night or day color pair through a shared
        // helper, while the size text uses its own pair below.
        applyLabelColor(labelOne, isNightMode);
        applyLabelColor(labelTwo, isNightMode);

        applyTextColor(fontIncreaseButton, isNightMode);
        applyTextColor(fontDecreaseButton, isNightMode);

        fontSizeText.setTextColor(ResourceUtil.getColor(getContext(), isNightMode ? 2131100773 : 2131100774));

        fontDecreaseButton.setBackgroundResource(isNightMode ? 2131232929 : 2131232930);
        fontIncreaseButton.setBackgroundResource(isNightMode ? 2131232931 : 2131232932);

        // The size text's background is set as a plain color value rather than a drawable, unlike
        // the buttons above.
        fontSizeText.setBackgroundColor(
                isNightMode
                        ? ResourceUtil.getColor(getContext(), 2131100099)
                        : ResourceUtil.getColor(getContext(), 2131100098)
        );
    }

    public final void applyLabelColor(TextView textView, boolean isNightMode) {
        textView.setTextColor(
                isNightMode
                        ? ResourceUtil.getColor(getContext(), 2131100792)
                        : ResourceUtil.getColor(getContext(), 2131100794)
        );
    }

    public final void applyTextColor(TextView textView, boolean isNightMode) {
        // This helper uses getColorCompat, while applyLabelColor uses getColor.
        textView.setTextColor(
                isNightMode
                        ? ResourceUtil.getColorCompat(getContext(), 2131100811)
                        : ResourceUtil.getColorCompat(getContext(), 2131100812)
        );
    }

    public final void applyIconStyles() {
        boolean isNightMode = readerConfig.isNightMode();

        // Each call passes that icon's night drawable first and its day drawable second.
        setIconAndBg(layoutIcon0, isNightMode, 2131231895, 2131231891);
        setIconAndBg(layoutIcon1, isNightMode, 2131231896, 2131231892);
        setIconAndBg(layoutIcon2, isNightMode, 2131231897, 2131231893);
        setIconAndBg(layoutIcon3, isNightMode, 2131231898, 2131231894);

        colorStyleView.setBackgroundResource(isNightMode ? 2131100771 : 2131100772);
    }

    /**
     * Only the image differs between icons; all four share the same night or day background.
     */
    public final void setIconAndBg(ImageView imageView, boolean isNightTheme, int iconResNight, int iconResDay) {
        imageView.setImageResource(isNightTheme ? iconResNight : iconResDay);
        imageView.setBackgroundResource(isNightTheme ? 2131232504 : 2131232505);
    }

    /**
     * This cast has the same requirement as setFontSize: the hosting context must be a
     * ReaderActivity.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }
}
