/*
 * Wraps the layout R.layout.bcommon_push_permission_dialog_comp, whose only id-bearing view is a
 * FrameLayout exposed as flContent. A caller obtains the binding by inflating the layout, detached
 * or into a given parent, or by binding a root that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated forms, which
 * carry this layout's resource id into ViewDataBinding's inflate or bind helpers. The field is
 * final and set once.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonPushPermissionDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Stores the FrameLayout exactly as passed; the layout's view for this id must be a FrameLayout
   * or a subclass of it.
   */
  protected BcommonPushPermissionDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static BcommonPushPermissionDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPushPermissionDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // applied until the caller adds it to a container.
    return ViewDataBinding.<BcommonPushPermissionDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_push_permission_dialog_comp, null, false, component);
  }

  @NonNull
  public static BcommonPushPermissionDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPushPermissionDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root during
    // inflation.
    return ViewDataBinding.<BcommonPushPermissionDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_push_permission_dialog_comp, root, attachToRoot, component);
  }

  public static BcommonPushPermissionDialogCompBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonPushPermissionDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast narrows the library's
    // ViewDataBinding result.
    return (BcommonPushPermissionDialogCompBinding)bind(component, view, R.layout.bcommon_push_permission_dialog_comp);
  }
}
