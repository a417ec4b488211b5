/*
 * Abstract binding for the VIP order tab layout, exposing its one tab item view as tab1. The
 * inflate and bind overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component. Those overloads inflate or bind
 * R.layout.video_feed_vip_order_tab through ViewDataBinding.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.R;
import com.dz.business.video.feed.detail.ui.component.order.OrderVipTabItemComp;

public abstract class VideoFeedVipOrderTabBinding extends ViewDataBinding {
    @NonNull
    public final OrderVipTabItemComp tab1;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the generated
     * implementation passes 0.
     */
    public VideoFeedVipOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderVipTabItemComp tab1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab1 = tab1;
    }

    @NonNull
    public static VideoFeedVipOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps this overload equivalent to calling the deprecated
        // one yourself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFeedVipOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_feed_vip_order_tab, root, attachToRoot, component);
    }

    @NonNull
    public static VideoFeedVipOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFeedVipOrderTabBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached, and the caller
        // must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_feed_vip_order_tab, null, false, component);
    }

    public static VideoFeedVipOrderTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedVipOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, because bind looks the binding
        // up by this layout id.
        return (VideoFeedVipOrderTabBinding)ViewDataBinding.bind(component, view, R.layout.video_feed_vip_order_tab);
    }
}
