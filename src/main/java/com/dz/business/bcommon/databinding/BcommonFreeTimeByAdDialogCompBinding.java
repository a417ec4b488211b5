/*
 * Gives typed access to nine views of the bcommon_free_time_by_ad_dialog_comp layout: text views,
 * image views and a ConstraintLayout. It also holds the static ways to obtain a binding for that
 * layout. The inflate overloads without a component fetch the default one from DataBindingUtil and
 * forward to the overloads that take one, and those call inflateInternal with the layout id. The
 * bind overloads do the same for an inflated view and cast the library's result to this type. The
 * fields are final and set once by the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonFreeTimeByAdDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAd;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Arguments arrive in the order btnAd, btnVip, clTime, ivClose, ivTag, tvDesc, tvTime, tvTitle,
   * tvUnit. A subclass must pass them in that order, since each is stored by position.
   * _localFieldCount tells the library how many observable fields to track.
   */
  protected BcommonFreeTimeByAdDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAd, TextView btnVip, ConstraintLayout clTime, ImageView ivClose, ImageView ivTag, TextView tvDesc, TextView tvTime, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnVip = btnVip;
    this.clTime = clTime;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static BcommonFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the dialog's view attached to no container.
    return ViewDataBinding.<BcommonFreeTimeByAdDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_free_time_by_ad_dialog_comp, null, false, component);
  }

  @NonNull
  public static BcommonFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach choice together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonFreeTimeByAdDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // builds the binding.
    return ViewDataBinding.<BcommonFreeTimeByAdDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_free_time_by_ad_dialog_comp, root, attachToRoot, component);
  }

  public static BcommonFreeTimeByAdDialogCompBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonFreeTimeByAdDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from before the result is cast to
    // this type.
    return (BcommonFreeTimeByAdDialogCompBinding)bind(component, view, R.layout.bcommon_free_time_by_ad_dialog_comp);
  }
}
