/*
 * Gives typed access to the close icon, description text and open button of the
 * bcommon_open_push_permission_comp layout, plus the static ways to obtain a binding for it. The
 * inflate overloads without a component fetch the default one from DataBindingUtil and forward to
 * those that take one, which call inflateInternal with the layout id. The bind overloads follow
 * the same route for a view that is already inflated and cast the library's result to this type.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonOpenPushPermissionCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOpen;

  /**
   * Views are stored by position as ivClose, tvDesc, tvOpen, so a subclass must pass them in that
   * order. _localFieldCount is how many observable fields the library tracks.
   */
  protected BcommonOpenPushPermissionCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvDesc, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static BcommonOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back attached to no container.
    return ViewDataBinding.<BcommonOpenPushPermissionCompBinding>inflateInternal(inflater, R.layout.bcommon_open_push_permission_comp, null, false, component);
  }

  @NonNull
  public static BcommonOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // builds the binding.
    return ViewDataBinding.<BcommonOpenPushPermissionCompBinding>inflateInternal(inflater, R.layout.bcommon_open_push_permission_comp, root, attachToRoot, component);
  }

  public static BcommonOpenPushPermissionCompBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonOpenPushPermissionCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from before the result is cast to
    // this type.
    return (BcommonOpenPushPermissionCompBinding)bind(component, view, R.layout.bcommon_open_push_permission_comp);
  }
}
