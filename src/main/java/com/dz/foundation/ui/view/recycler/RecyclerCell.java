/*
 * Describes one row: which View class to build, the data to bind, its grid span and an optional
 * listener. createViewHolder builds the view by reflection from a public Context constructor, lets
 * a RecyclerItem view pick its layout params, and wraps the view in a CellViewHolder. bindView
 * later hands the listener over by reflection and passes the data to the view's bind hook. Each
 * instance takes its own id from a counter shared by every cell in the process.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One row of a DzRecyclerView: the view class that shows it, the data bound to it, the span it
 * takes in a grid and the listener handed to the view.
 */
public class RecyclerCell<M> {
    /**
     * Static and atomic, so cells built on any thread get distinct ids, starting at 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /**
     * Fixed at construction, so two cells with equal data still have different ids.
     */
    private final long cellId = NEXT_ID.incrementAndGet();
    private Class<?> viewClass;
    private M viewData;
    /**
     * One column by default; DzRecyclerView clamps this value to its span count.
     */
    private int spanSize = 1;
    private Object actionListener;

    public RecyclerCell() {
    }

    public RecyclerCell(Class<?> viewClass) {
        this.viewClass = viewClass;
    }

    public RecyclerCell(Class<?> viewClass, M viewData) {
        this.viewClass = viewClass;
        this.viewData = viewData;
    }

    public long getCellId() {
        return cellId;
    }

    public Class<?> getViewClass() {
        return viewClass;
    }

    public void setViewClass(Class<?> viewClass) {
        this.viewClass = viewClass;
    }

    public M getViewData() {
        return viewData;
    }

    public void setViewData(M viewData) {
        this.viewData = viewData;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public Object getActionListener() {
        return actionListener;
    }

    public void setActionListener(Object actionListener) {
        this.actionListener = actionListener;
    }

    /** Builds the view through its (Context) constructor and gives it the item's layout params. */
    public CellAdapter.CellViewHolder createViewHolder(DzRecyclerView parent) {
        View view;
        try {
            // getConstructor finds only public constructors. A missing constructor, a null class,
            // or a class that is not a View all end up as the IllegalStateException below, which
            // names the class.
            view = (View) viewClass.getConstructor(Context.class).newInstance(parent.getContext());
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + viewClass, e);
        }
        RecyclerView.LayoutParams lp = null;
        if (view instanceof RecyclerItem) {
            lp = ((RecyclerItem<?>) view).onCreateRecyclerViewItem(parent, view);
        }
        // Views that are not RecyclerItems, or whose hook returns null, fill the width and wrap
        // their height.
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(lp);
        return new CellAdapter.CellViewHolder(view, parent);
    }

    /** Hands the listener to the view's mActionListener, then binds the data. */
    @SuppressWarnings("unchecked")
    public void bindView(CellAdapter.CellViewHolder holder, View itemView, int position, Context context, Object data) {
        if (actionListener != null) {
            // getMethods lists public methods, inherited ones included. The first
            // setMActionListener whose single parameter accepts the listener's runtime type
            // receives it. Any exception from the call is dropped, and the search stops at that
            // first match either way.
            for (Method m : itemView.getClass().getMethods()) {
                if (m.getName().equals("setMActionListener") && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0].isInstance(actionListener)) {
                    try {
                        m.invoke(itemView, actionListener);
                    } catch (Exception ignored) {
                    }
                    break;
                }
            }
        }
        // Views that are not RecyclerItems get only the listener. The data bound is the data
        // argument passed in, not this cell's viewData.
        if (itemView instanceof RecyclerItem) {
            ((RecyclerItem<Object>) itemView).onBindRecyclerViewItem(data, position);
        }
    }
}
