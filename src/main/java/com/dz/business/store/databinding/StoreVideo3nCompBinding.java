/*
 * Static factories and one view field for the store_video_3n_comp binding, whose layout holds a
 * DzRecyclerView exposed as rv. The inflate overloads create views from that layout id, and the
 * bind overloads wrap a view already inflated from it. All of them go through the data binding
 * library with DataBindingUtil.getDefaultComponent() unless a deprecated overload gets a
 * component. The constructor only stores rv, which the implementing subclass finds before calling
 * it.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreVideo3nCompBinding extends ViewDataBinding {
  /**
   * It is final and non-null, assigned once in the constructor and never reassigned, so callers
   * can hold the reference for the binding's lifetime.
   */
  @NonNull
  public final DzRecyclerView rv;

  protected StoreVideo3nCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment returns a root that has no XML layout params until it is
    // added somewhere.
    return ViewDataBinding.<StoreVideo3nCompBinding>inflateInternal(inflater, R.layout.store_video_3n_comp, null, false, component);
  }

  @NonNull
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideo3nCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreVideo3nCompBinding>inflateInternal(inflater, R.layout.store_video_3n_comp, root, attachToRoot, component);
  }

  public static StoreVideo3nCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideo3nCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreVideo3nCompBinding)bind(component, view, R.layout.store_video_3n_comp);
  }
}
