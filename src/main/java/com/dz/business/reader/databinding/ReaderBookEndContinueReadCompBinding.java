/*
 * Gives typed access to the single TextView, tvContinue, in the reader_book_end_continue_read_comp
 * layout. Instances come from one of the inflate overloads, which build a new tree, or from bind,
 * which wraps an existing one. Every path runs through ViewDataBinding with this layout's id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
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

public abstract class ReaderBookEndContinueReadCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  /**
   * tvContinue is fixed at construction to the view the subclass found by id.
   */
  protected ReaderBookEndContinueReadCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller places getRoot() into a
    // container.
    return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, R.layout.reader_book_end_continue_read_comp, null, false, component);
  }

  @NonNull
  public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndContinueReadCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is appended to root. Otherwise root only provides layout
    // params, if it is non-null.
    return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, R.layout.reader_book_end_continue_read_comp, root, attachToRoot, component);
  }

  public static ReaderBookEndContinueReadCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndContinueReadCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reader_book_end_continue_read_comp tree, because the layout
    // id selects the binding class that is built.
    return (ReaderBookEndContinueReadCompBinding)bind(component, view, R.layout.reader_book_end_continue_read_comp);
  }
}
