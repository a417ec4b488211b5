/*
 * Typed handle to the reader_menu_tts_more_dialog_comp layout. It exposes four view references
 * (ivCover, tvBookName, tvShare, tvClose), which the protected constructor fills once from the
 * subclass's mapped array, plus static factories. Every inflate overload ends in inflateInternal
 * with this layout id. Every bind overload ends in the base bind with the same id. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderMenuTtsMoreDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvBookName;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Views arrive already cast by the subclass from slots 1 to 4, in this parameter order;
   * ReaderMenuTtsMoreDialogCompBindingImpl passes 0 for _localFieldCount.
   */
  protected ReaderMenuTtsMoreDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover, android.widget.TextView tvBookName, android.widget.TextView tvShare,
      android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvShare = tvShare;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ReaderMenuTtsMoreDialogCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_more_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the inflated views are
    // also added to it.
    return ViewDataBinding.<ReaderMenuTtsMoreDialogCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_more_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderMenuTtsMoreDialogCompBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTtsMoreDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup goes by layout id, and the cast expects the binding made for that id to be of this
    // type.
    return (ReaderMenuTtsMoreDialogCompBinding)bind(component, view, R.layout.reader_menu_tts_more_dialog_comp);
  }
}
