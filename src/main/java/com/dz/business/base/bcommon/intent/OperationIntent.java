package com.dz.business.base.bcommon.intent;

import android.widget.FrameLayout;
import com.dz.business.base.bcommon.data.OperationBean;
import com.dz.business.track.trace.SourceNode;
import com.dz.platform.common.router.DialogRouteIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An operation (marketing) dialog: the operation it shows, the source node of the page it shows on, the layout a login prompt shows in, and what closing or following it does.
 */
public class OperationIntent extends DialogRouteIntent {
    private OperationBean operationBean;
    private SourceNode sourceNode;
    private transient FrameLayout rootFrameLayout;
    private transient Function0<Unit> close;
    private transient Function0<Unit> jump;

    public OperationBean getOperationBean() {
        return operationBean;
    }

    public void setOperationBean(OperationBean operationBean) {
        this.operationBean = operationBean;
    }

    public SourceNode getSourceNode() {
        return sourceNode;
    }

    public void setSourceNode(SourceNode sourceNode) {
        this.sourceNode = sourceNode;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setRootFrameLayout(FrameLayout rootFrameLayout) {
        this.rootFrameLayout = rootFrameLayout;
    }

    public Function0<Unit> getClose() {
        return close;
    }

    public void setClose(Function0<Unit> close) {
        this.close = close;
    }

    public Function0<Unit> getJump() {
        return jump;
    }

    public void setJump(Function0<Unit> jump) {
        this.jump = jump;
    }

    /** The user closed the dialog. */
    public void onClose() {
        if (close != null) close.invoke();
    }

    /** The user followed the dialog's link. */
    public void onJump() {
        if (jump != null) jump.invoke();
    }
}
