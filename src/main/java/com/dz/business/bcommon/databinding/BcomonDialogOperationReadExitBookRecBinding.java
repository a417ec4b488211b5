/*
 * Typed handle to the read-exit book recommendation dialog layout, whose six fields expose the
 * DzRecyclerView, two ImageViews and three TextViews of that layout. The static methods produce an
 * instance either by inflating layout bcomon_dialog_operation_read_exit_book_rec or by wrapping a
 * view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one. The class is abstract, so the
 * object handed back is the subclass the data binding library maps to this layout.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class BcomonDialogOperationReadExitBookRecBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView dzRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observable fields tracked; the views
   * are stored as given, in the order dzRv, ivClose, ivExit, tvConvert, tvCustom, tvTitle.
   */
  protected BcomonDialogOperationReadExitBookRecBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView dzRv, ImageView ivClose, ImageView ivExit, TextView tvConvert, TextView tvCustom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRv = dzRv;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.tvConvert = tvConvert;
    this.tvCustom = tvCustom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcomonDialogOperationReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcomonDialogOperationReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<BcomonDialogOperationReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcomon_dialog_operation_read_exit_book_rec, null, false, component);
  }

  @NonNull
  public static BcomonDialogOperationReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcomonDialogOperationReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; root also supplies the layout
    // parameters.
    return ViewDataBinding.<BcomonDialogOperationReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcomon_dialog_operation_read_exit_book_rec, root, attachToRoot, component);
  }

  public static BcomonDialogOperationReadExitBookRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcomonDialogOperationReadExitBookRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the layout id decides which binding the library
    // creates for it.
    return (BcomonDialogOperationReadExitBookRecBinding)bind(component, view, R.layout.bcomon_dialog_operation_read_exit_book_rec);
  }
}
