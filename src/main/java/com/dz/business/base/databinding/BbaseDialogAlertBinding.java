/*
 * Exposes the four TextViews of the bbase_dialog_alert layout (cancel, sure, content and title),
 * with static entry points to inflate that layout or to bind a root already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, with the same layout id. The forms without a component argument pass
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

public abstract class BbaseDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * The body text view. This layout has it, while bbase_common_dialog_alert has only a title.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected BbaseDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSure, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_dialog_alert, null, false, component);
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_dialog_alert, root, attachToRoot, component);
  }

  public static BbaseDialogAlertBinding bind(@NonNull View view) {
    // The view must be the root of an inflated bbase_dialog_alert layout, because the lookup is
    // keyed on that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseDialogAlertBinding)bind(component, view, R.layout.bbase_dialog_alert);
  }
}
