/*
 * Gives typed access to the close icon, cover image and action text of the
 * bcommon_operation_hightlights_preview_dialog layout, plus the static ways to obtain a binding
 * for it. The inflate overloads without a component fetch the default one from DataBindingUtil and
 * forward to the overloads that take one. Those call inflateInternal with the layout id. The bind
 * overloads follow the same route for an inflated view and cast the library's result to this type.
 * Each field is final and set once by the constructor.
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

public abstract class BcommonOperationHightlightsPreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAction;

  /**
   * Views are stored by position as ivClose, ivCover, tvAction, so a subclass must pass them in
   * that order. _localFieldCount tells the library how many observable fields to track.
   */
  protected BcommonOperationHightlightsPreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivCover, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvAction = tvAction;
  }

  @NonNull
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the library's default component when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the dialog view attached to no container.
    return ViewDataBinding.<BcommonOperationHightlightsPreviewDialogBinding>inflateInternal(inflater, R.layout.bcommon_operation_hightlights_preview_dialog, null, false, component);
  }

  @NonNull
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach choice together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonOperationHightlightsPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // builds the binding.
    return ViewDataBinding.<BcommonOperationHightlightsPreviewDialogBinding>inflateInternal(inflater, R.layout.bcommon_operation_hightlights_preview_dialog, root, attachToRoot, component);
  }

  public static BcommonOperationHightlightsPreviewDialogBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component like the inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonOperationHightlightsPreviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from before the result is cast to
    // this type.
    return (BcommonOperationHightlightsPreviewDialogBinding)bind(component, view, R.layout.bcommon_operation_hightlights_preview_dialog);
  }
}
