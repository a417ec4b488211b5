/*
 * Holds the check box and title text view of the auto-pay check layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and pass it on to the
 * overloads that take one. Those overloads hand the layout resource id to ViewDataBinding, which
 * builds the binding and returns it as this abstract type.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoAutoPayCheckCompBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two views come from the subclass, which finds them by id; they are stored once and are
   * final, so the same view objects stay in use for the life of the binding.
   */
  protected VideoAutoPayCheckCompBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAutoPay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated on its own, so layout params
    // from the XML root are not checked against any parent.
    return ViewDataBinding.<VideoAutoPayCheckCompBinding>inflateInternal(inflater, R.layout.video_auto_pay_check_comp, null, false, component);
  }

  @NonNull
  public static VideoAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is null, the layout is inflated without a parent, as in the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAutoPayCheckCompBinding>inflateInternal(inflater, R.layout.video_auto_pay_check_comp, root, attachToRoot, component);
  }

  public static VideoAutoPayCheckCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAutoPayCheckCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_auto_pay_check_comp; the layout id tells
    // the data binding library which binding to build for it.
    return (VideoAutoPayCheckCompBinding)bind(component, view, R.layout.video_auto_pay_check_comp);
  }
}
