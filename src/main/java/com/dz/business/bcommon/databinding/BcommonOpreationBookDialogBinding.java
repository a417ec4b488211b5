/*
 * Wraps the layout R.layout.bcommon_opreation_book_dialog and gives typed access to its six
 * id-bearing views: a TagFlowLayoutComp, two ImageViews and three TextViews. An instance comes
 * either from inflating the layout or from binding a view tree that is already inflated. Each
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(), so there is one code path per entry style.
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
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.bcommon.R;

public abstract class BcommonOpreationBookDialogBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view fields are final and set only here, so they refer to the same views for the binding's
   * whole life; the caller is responsible for passing views whose types match the fields.
   */
  protected BcommonOpreationBookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayoutComp flTag, ImageView ivClose, ImageView ivImage, TextView tvAction, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's XML layout parameters are
    // not resolved against any container, and the caller must add getRoot() to a view itself.
    return ViewDataBinding.<BcommonOpreationBookDialogBinding>inflateInternal(inflater, R.layout.bcommon_opreation_book_dialog, null, false, component);
  }

  @NonNull
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonOpreationBookDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<BcommonOpreationBookDialogBinding>inflateInternal(inflater, R.layout.bcommon_opreation_book_dialog, root, attachToRoot, component);
  }

  public static BcommonOpreationBookDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonOpreationBookDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this same layout; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (BcommonOpreationBookDialogBinding)bind(component, view, R.layout.bcommon_opreation_book_dialog);
  }
}
