/*
 * Holds typed handles for the store_channel_fragment layout: refreshLayout, a
 * DzSmartRefreshLayout, and rv, a DzRecyclerView. The static inflate and bind methods each end in
 * a library call carrying this layout id. The overloads that take no component supply
 * DataBindingUtil's default one and delegate to the deprecated forms.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.store.R;

public abstract class StoreChannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  /**
   * Both views arrive already resolved by the concrete subclass and are stored as final fields for
   * direct access.
   */
  protected StoreChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the detached form, for callers that add the root to a container themselves.
    return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, R.layout.store_channel_fragment, null, false, component);
  }

  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the intended parent lets its layout params apply even when attachToRoot is false.
    return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, R.layout.store_channel_fragment, root, attachToRoot, component);
  }

  public static StoreChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands view to the framework, which builds the binding for this layout id, and the cast
    // narrows it.
    return (StoreChannelFragmentBinding)bind(component, view, R.layout.store_channel_fragment);
  }
}
