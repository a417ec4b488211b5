package com.dz.platform.common.router;

import android.app.Activity;
import android.content.Context;

import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.router.RouteIntent;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The intent of a dialog route: starting it builds the registered dialog component on the top
 * activity (or the one whose page id is activityPageId), hands it this intent and shows it.
 */
public class DialogRouteIntent extends RouteIntent {
    /** The page the dialog belongs to; the top activity when null. */
    private String activityPageId;
    private transient Function1<? super PDialogComponent<?>, Unit> showCallbackBlock;
    private transient Function0<Unit> dismissCallbackBlock;

    public String getActivityPageId() {
        return activityPageId;
    }

    public void setActivityPageId(String activityPageId) {
        this.activityPageId = activityPageId;
    }

    public Function1<? super PDialogComponent<?>, Unit> getShowCallbackBlock() {
        return showCallbackBlock;
    }

    public void setShowCallbackBlock(Function1<? super PDialogComponent<?>, Unit> showCallbackBlock) {
        this.showCallbackBlock = showCallbackBlock;
    }

    public Function0<Unit> getDismissCallbackBlock() {
        return dismissCallbackBlock;
    }

    public void setDismissCallbackBlock(Function0<Unit> dismissCallbackBlock) {
        this.dismissCallbackBlock = dismissCallbackBlock;
    }

    @Override
    public void startTarget(Class<?> target) {
        Activity activity = ActivityStack.findActivity(activityPageId);
        if (activity == null) {
            activity = ActivityStack.peek();
        }
        if (activity == null) {
            return;
        }
        PDialogComponent<?> dialog;
        try {
            dialog = (PDialogComponent<?>) target.getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the dialog of " + getAction(), e);
        }
        dialog.doInitByIntent(this);
        dialog.show();
    }
}
