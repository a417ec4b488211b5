/*
 * Binding of the bcommon_comp_opera_coupon layout, exposing its close icon, action text, content
 * text and title text as typed fields. The constructor stores the four views it is handed, and
 * every static inflate or bind overload reaches ViewDataBinding with this layout's id, using the
 * default component when none is passed.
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

public abstract class BcommonCompOperaCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in the order ivClose, tvAction, tvContent, tvTitle; a subclass must pass them
   * in that order since three share the TextView type.
   */
  protected BcommonCompOperaCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvAction, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BcommonCompOperaCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_opera_coupon, null, false, component);
  }

  @NonNull
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to root
    // or root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonCompOperaCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_opera_coupon, root, attachToRoot, component);
  }

  public static BcommonCompOperaCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonCompOperaCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (BcommonCompOperaCouponBinding)bind(component, view, R.layout.bcommon_comp_opera_coupon);
  }
}
