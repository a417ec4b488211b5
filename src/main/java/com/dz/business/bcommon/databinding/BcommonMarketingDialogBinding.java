/*
 * Gives typed access to the container, close icon and image of the bcommon_marketing_dialog
 * layout, plus the static ways to obtain a binding for it. The inflate overloads without a
 * component fetch the default one from DataBindingUtil and forward to those that take one, and
 * those call inflateInternal with the layout id. The bind overloads do the same for an inflated
 * view and cast the library's result to this type.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonMarketingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Views are stored by position as container, ivClose, ivImage, so a subclass must supply them in
   * that order. _localFieldCount is how many observable fields the library watches.
   */
  protected BcommonMarketingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component when none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the dialog view attached to no container.
    return ViewDataBinding.<BcommonMarketingDialogBinding>inflateInternal(inflater, R.layout.bcommon_marketing_dialog, null, false, component);
  }

  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // builds the binding.
    return ViewDataBinding.<BcommonMarketingDialogBinding>inflateInternal(inflater, R.layout.bcommon_marketing_dialog, root, attachToRoot, component);
  }

  public static BcommonMarketingDialogBinding bind(@NonNull View view) {
    // For an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonMarketingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from before the result is cast to
    // this type.
    return (BcommonMarketingDialogBinding)bind(component, view, R.layout.bcommon_marketing_dialog);
  }
}
