/*
 * Holds the texts of a confirm dialog as plain get/set fields, plus two callbacks. onSure and
 * onCancel store a block and return this, so calls can be chained. doSureBack and doCancel run the
 * stored block with the dialog, and do nothing when no block was set.
 */
package com.dz.business.base.intent;

import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A confirm dialog: its texts, whether a tap outside cancels it, and what sure and cancel do.
 */
public class AlertDialogIntent extends DialogRouteIntent {
    private String title;
    private String content;
    private String cancelText;
    private String sureText;
    /**
     * Defaults to true. Because it is a Boolean, it can also be set to null.
     */
    private Boolean cancelable = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getSureText() {
        return sureText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * transient keeps the blocks out of Java serialization of the intent, so a serialized copy
     * carries the texts but no callbacks.
     */
    private transient Function1<? super PDialogComponent<?>, Unit> sureBlock;
    private transient Function1<? super PDialogComponent<?>, Unit> cancelBlock;

    /** Runs when the user confirms; it gets the dialog. */
    public AlertDialogIntent onSure(Function1<? super PDialogComponent<?>, Unit> block) {
        sureBlock = block;
        return this;
    }

    /** Runs when the user cancels; it gets the dialog. */
    public AlertDialogIntent onCancel(Function1<? super PDialogComponent<?>, Unit> block) {
        cancelBlock = block;
        return this;
    }

    /**
     * Calling it again runs the block again, because nothing clears the block after use.
     */
    public void doSureBack(PDialogComponent<?> dialog) {
        if (sureBlock != null) sureBlock.invoke(dialog);
    }

    public void doCancel(PDialogComponent<?> dialog) {
        if (cancelBlock != null) cancelBlock.invoke(dialog);
    }
}
