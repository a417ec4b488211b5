/*
 * Gives typed access to the three child components of the reader_book_end_comp layout: a status
 * block, a recommend block and a continue-read block. There are two ways to get an instance:
 * inflate a new tree with an inflate overload, or wrap a view that is already inflated with bind.
 * Both paths go through ViewDataBinding, which creates the concrete subclass for this layout. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and then
 * delegates to the deprecated overload that takes one.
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
import com.dz.business.reader.ui.component.block.ReaderBookEndContinueReadComp;
import com.dz.business.reader.ui.component.block.ReaderBookEndRecommendComp;
import com.dz.business.reader.ui.component.block.ReaderBookEndStatusComp;

public abstract class ReaderBookEndCompBinding extends ViewDataBinding {
  @NonNull
  public final ReaderBookEndStatusComp compStatus;

  @NonNull
  public final ReaderBookEndRecommendComp compRecommend;

  @NonNull
  public final ReaderBookEndContinueReadComp compContinueRead;

  /**
   * Receives views the subclass has already found in the inflated tree. The fields are final, so
   * they stay tied to those views for the life of the binding.
   */
  protected ReaderBookEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ReaderBookEndStatusComp compStatus, ReaderBookEndRecommendComp compRecommend, ReaderBookEndContinueReadComp compContinueRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
    this.compRecommend = compRecommend;
    this.compContinueRead = compContinueRead;
  }

  @NonNull
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree is detached. The caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, R.layout.reader_book_end_comp, null, false, component);
  }

  @NonNull
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. A non-null root also supplies
    // layout params when the tree is not attached.
    return ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, R.layout.reader_book_end_comp, root, attachToRoot, component);
  }

  public static ReaderBookEndCompBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build, so the view passed in must be
    // the root of a reader_book_end_comp tree.
    return (ReaderBookEndCompBinding)bind(component, view, R.layout.reader_book_end_comp);
  }
}
