/*
 * Exposes the three TextViews of search_result_list_item_new_func, tvAudio, tvRead and tvShelf, as
 * final fields. Instances are made by the inflate overloads or by bind on an existing view, both
 * through ViewDataBinding, which creates the concrete subclass and passes the three views to the
 * protected constructor.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

public abstract class SearchResultListItemNewFuncBinding extends ViewDataBinding {
  /**
   * None of the three TextViews is written by the binding itself. Text and click listeners are
   * left to the code that holds the binding.
   */
  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShelf;

  /**
   * The parameter order tvAudio, tvRead, tvShelf matches slots 1, 2 and 3 in the subclass.
   */
  protected SearchResultListItemNewFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAudio, TextView tvRead, TextView tvShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudio = tvAudio;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
  }

  @NonNull
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal gets a null parent and attachToRoot false, so the returned root is
    // unattached.
    return ViewDataBinding.<SearchResultListItemNewFuncBinding>inflateInternal(inflater, R.layout.search_result_list_item_new_func, null, false, component);
  }

  @NonNull
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params shape the inflated root, and the tree is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<SearchResultListItemNewFuncBinding>inflateInternal(inflater, R.layout.search_result_list_item_new_func, root, attachToRoot, component);
  }

  public static SearchResultListItemNewFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListItemNewFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from search_result_list_item_new_func.
    return (SearchResultListItemNewFuncBinding)bind(component, view, R.layout.search_result_list_item_new_func);
  }
}
