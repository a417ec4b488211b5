package com.dz.platform.common.base.ui.dialog;

import android.graphics.Color;

/**
 * How a dialog component behaves: whether back and an outside tap close it, its backdrop, where
 * its content sits and whether it animates in. While not enabled it ignores back and outside taps.
 */
public class DialogSetting {
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int backgroundColor = 0x99000000;
    private boolean enable = true;
    private boolean alignCenter = false;
    private boolean startShow = true;
    private Runnable onChanged;

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void changed() {
        if (onChanged != null) onChanged.run();
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean getCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        changed();
    }

    /** A transparent backdrop; false puts the default dim back. */
    public void setBgTransparent(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : 0x99000000);
    }

    /** A dimmed backdrop; false makes it transparent. */
    public void setBgDim(boolean dim) {
        setBgTransparent(!dim);
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean getAlignCenter() {
        return alignCenter;
    }

    public void setAlignCenter(boolean alignCenter) {
        this.alignCenter = alignCenter;
        changed();
    }

    /** Whether the enter animation plays when the dialog shows. */
    public boolean getStartShow() {
        return startShow;
    }

    public void setStartShow(boolean startShow) {
        this.startShow = startShow;
    }
}
