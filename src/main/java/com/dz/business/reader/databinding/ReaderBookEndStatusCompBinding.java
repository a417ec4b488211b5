/*
 * Gives typed access to two TextViews, tvStatus and tvTip, in the reader_book_end_status_comp
 * layout. Callers obtain an instance by inflating through an inflate overload or by wrapping an
 * existing tree with bind. Both routes reach ViewDataBinding with this layout's id. Overloads
 * missing the component argument supply DataBindingUtil.getDefaultComponent() and forward.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderBookEndStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the two views found by the subclass. The fields are final and never reassigned.
   */
  protected ReaderBookEndStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing getRoot().
    return ViewDataBinding.<ReaderBookEndStatusCompBinding>inflateInternal(inflater, R.layout.reader_book_end_status_comp, null, false, component);
  }

  @NonNull
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component to the three-argument form and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true appends the tree to root. With false, a non-null root only contributes
    // layout params.
    return ViewDataBinding.<ReaderBookEndStatusCompBinding>inflateInternal(inflater, R.layout.reader_book_end_status_comp, root, attachToRoot, component);
  }

  public static ReaderBookEndStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root of a
    // reader_book_end_status_comp tree.
    return (ReaderBookEndStatusCompBinding)bind(component, view, R.layout.reader_book_end_status_comp);
  }
}
