/*
 * Binding of the bcommon_ad_time_pendant layout, which exposes only its root view.
 * BCommonBridgeImpl.createView inflates it with the one-argument inflate and returns the root as
 * the pendant. Every inflate and bind overload funnels into ViewDataBinding, using the default
 * component when none is given.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonAdTimePendantBinding extends ViewDataBinding {
  protected BcommonAdTimePendantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BcommonAdTimePendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is built detached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonAdTimePendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BcommonAdTimePendantBinding>inflateInternal(inflater, R.layout.bcommon_ad_time_pendant, null, false, component);
  }

  @NonNull
  public static BcommonAdTimePendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonAdTimePendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonAdTimePendantBinding>inflateInternal(inflater, R.layout.bcommon_ad_time_pendant, root, attachToRoot, component);
  }

  public static BcommonAdTimePendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonAdTimePendantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id and casts the result to this type.
    return (BcommonAdTimePendantBinding)bind(component, view, R.layout.bcommon_ad_time_pendant);
  }
}
