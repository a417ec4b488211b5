/*
 * Tab title text, centred on a single line. On each select or deselect from the navigator it
 * switches its colour and, when the chosen size is above zero, its text size in pixels, then
 * reports the new state to an optional listener.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigator.IPagerTitleView;

/**
 * A text tab title that takes the selected colour and size when selected and the normal ones
 * otherwise (sizes in pixels; 0 keeps the current size), and says so to its listener.
 */
public class TextSizeTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    public interface OnSelectStatusChanged {
        void onSelectStatusChanged(boolean select);
    }

    /**
     * ARGB colour ints; both stay 0, which is fully transparent, until they are set.
     */
    private int normalColor;
    private int selectedColor;
    /**
     * Pixel sizes; a value of 0 or below leaves the current size in place.
     */
    private float selectTextSize;
    private float deselectTextSize;
    private OnSelectStatusChanged selectStatusChanged;

    public TextSizeTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public float getSelectTextSize() {
        return selectTextSize;
    }

    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public float getDeselectTextSize() {
        return deselectTextSize;
    }

    public void setDeselectTextSize(float deselectTextSize) {
        this.deselectTextSize = deselectTextSize;
    }

    public OnSelectStatusChanged getSelectStatusChanged() {
        return selectStatusChanged;
    }

    public void setSelectStatusChanged(OnSelectStatusChanged selectStatusChanged) {
        this.selectStatusChanged = selectStatusChanged;
    }

    /** Runs [action] when the title is tapped. */
    public void onClick(Function0<Unit> action) {
        // Replaces any click listener set earlier.
        setOnClickListener(v -> action.invoke());
    }

    private void apply(boolean selected) {
        setTextColor(selected ? selectedColor : normalColor);
        float size = selected ? selectTextSize : deselectTextSize;
        // COMPLEX_UNIT_PX skips density and font scaling, so 42f gives 42 px on any screen.
        if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // The listener hears every call, even when the state does not change; for example, a
        // navigator rebuild deselects each title once.
        if (selectStatusChanged != null) selectStatusChanged.onSelectStatusChanged(selected);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The index and count are not used; the look depends only on the selected state.
        apply(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(false);
    }
}
