/*
 * Binding for the reader book cover layout, which has no id-carrying views. It therefore exposes
 * only static factories that inflate R.layout.reader_comp_book_cover or attach to a view already
 * holding it. Overloads without a component use DataBindingUtil's default one.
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

public abstract class ReaderCompBookCoverBinding extends ViewDataBinding {
  /**
   * No view fields here: the binding gives access only to its root through ViewDataBinding.
   */
  protected ReaderCompBookCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not applied during inflation.
    return ViewDataBinding.<ReaderCompBookCoverBinding>inflateInternal(inflater, R.layout.reader_comp_book_cover, null, false, component);
  }

  @NonNull
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ReaderCompBookCoverBinding>inflateInternal(inflater, R.layout.reader_comp_book_cover, root, attachToRoot, component);
  }

  public static ReaderCompBookCoverBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompBookCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderCompBookCoverBinding)bind(component, view, R.layout.reader_comp_book_cover);
  }
}
