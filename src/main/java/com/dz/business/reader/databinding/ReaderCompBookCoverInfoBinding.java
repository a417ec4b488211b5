/*
 * Binding for the reader book cover info layout. It declares no view fields and offers factories
 * that inflate R.layout.reader_comp_book_cover_info or attach to a view already holding it. Each
 * factory ends in ViewDataBinding, using the default component when none is given.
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

public abstract class ReaderCompBookCoverInfoBinding extends ViewDataBinding {
  /**
   * Only the root is reachable, through ViewDataBinding.
   */
  protected ReaderCompBookCoverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderCompBookCoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompBookCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompBookCoverInfoBinding>inflateInternal(inflater, R.layout.reader_comp_book_cover_info, null, false, component);
  }

  @NonNull
  public static ReaderCompBookCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompBookCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds the view to root when attachToRoot is true, and returns the
    // binding.
    return ViewDataBinding.<ReaderCompBookCoverInfoBinding>inflateInternal(inflater, R.layout.reader_comp_book_cover_info, root, attachToRoot, component);
  }

  public static ReaderCompBookCoverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompBookCoverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ReaderCompBookCoverInfoBinding)bind(component, view, R.layout.reader_comp_book_cover_info);
  }
}
