/*
 * Gives typed access to the views of bbase_common_dialog_alert (cancel and sure buttons as
 * TextViews, plus a title) and to the static inflate and bind entry points for that layout. All
 * inflate forms end in ViewDataBinding.inflateInternal and both bind forms in
 * ViewDataBinding.bind, always with this one layout id. The forms without a component use
 * DataBindingUtil's default.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.R;

public abstract class BbaseCommonDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The three views
   * are kept as final references.
   */
  protected BbaseCommonDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<BbaseCommonDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_common_dialog_alert, null, false, component);
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCommonDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_common_dialog_alert, root, attachToRoot, component);
  }

  public static BbaseCommonDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCommonDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseCommonDialogAlertBinding)bind(component, view, R.layout.bbase_common_dialog_alert);
  }
}
