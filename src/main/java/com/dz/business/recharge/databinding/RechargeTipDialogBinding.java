/*
 * Binds the recharge_tip_dialog layout, which exposes no id'd views or variables. The static
 * methods inflate the layout or attach to a view already built from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the component overloads,
 * which pass the layout id to ViewDataBinding. The Impl for this layout is built from an array of
 * root views and calls the protected constructor with the first of them.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;

public abstract class RechargeTipDialogBinding extends ViewDataBinding {
  /**
   * Only sets up ViewDataBinding; there are no view fields to store.
   */
  protected RechargeTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is detached and has no parent
    // layout params.
    return ViewDataBinding.<RechargeTipDialogBinding>inflateInternal(inflater, R.layout.recharge_tip_dialog, null, false, component);
  }

  @NonNull
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when present, provides layout params; attachToRoot true also adds the inflated content
    // to it.
    return ViewDataBinding.<RechargeTipDialogBinding>inflateInternal(inflater, R.layout.recharge_tip_dialog, root, attachToRoot, component);
  }

  public static RechargeTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from recharge_tip_dialog.
    return (RechargeTipDialogBinding)bind(component, view, R.layout.recharge_tip_dialog);
  }
}
