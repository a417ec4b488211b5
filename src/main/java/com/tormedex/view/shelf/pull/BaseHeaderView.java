/*
 * Base for the header views that PullView shows above its content: it keeps the current and
 * previous state, reports its measured height as its size, and turns state changes into a
 * translation reset or an arrival hook. Subclasses build their children through three abstract
 * hooks that the constructor calls in a fixed order.
 */
package com.tormedex.view.shelf.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseHeaderView extends LinearLayout {

    public State previousState = State.NONE;
    public State currentState = State.NONE;

    public BaseHeaderView(Context context) {
        this(context, null);
    }

    public BaseHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        this.setClickable(true);
        // initView, initData and setListener run inside this constructor, before a subclass
        // constructor body or its field initializers run, so any field these hooks use must be
        // assigned within the hooks themselves.
        initView();
        initData();
        setListener();
    }

    public void resetTranslation() {
        setTranslationY(0);
    }

    public int getContentViewSize() {
        return getMeasuredHeight();
    }

    public int getParentViewSize() {
        return getMeasuredHeight();
    }

    public void onPullProgress(int scrollTo, boolean pullUp) {
    }

    public void setState(State state) {
        // Setting the same state again is ignored, so onStateChanged fires once per transition and
        // previousState always holds a different value.
        if (currentState != state) {
            previousState = currentState;
            currentState = state;
            onStateChanged(state, previousState);
        }
    }

    public void onStateChanged(State currentState, State previousState) {
        switch (currentState) {
            case RESET:
                resetTranslation();
                break;
            case ARRIVED_LIST_HEIGHT:
                onArrivedListHeight();
                break;
            default:
                break;
        }
    }

    public void onArrivedListHeight() {
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    public enum State {
        NONE, RESET, ARRIVED_LIST_HEIGHT
    }
}
