/*
 * Holds typed references to the five id-marked views of search_result_list_video_item: a
 * ConstraintLayout, an ImageView and three TextViews. The static inflate overloads inflate
 * R.layout.search_result_list_video_item, and bind wraps a view that already exists. Both go
 * through ViewDataBinding, which creates the concrete subclass, and that subclass passes the views
 * to the protected constructor in slot order.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

public abstract class SearchResultListVideoItemBinding extends ViewDataBinding {
  /**
   * clRoot is an id-marked view of its own, separate from the root view the binding returns from
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTotalChapter;

  /**
   * The argument order clRoot, ivBook, tvBookName, tvIntroduction, tvTotalChapter must match the
   * order the subclass supplies, or the fields would point at the wrong views.
   */
  protected SearchResultListVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivBook, TextView tvBookName, TextView tvIntroduction, TextView tvTotalChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
    this.tvIntroduction = tvIntroduction;
    this.tvTotalChapter = tvTotalChapter;
  }

  @NonNull
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose XML layout params are not
    // applied.
    return ViewDataBinding.<SearchResultListVideoItemBinding>inflateInternal(inflater, R.layout.search_result_list_video_item, null, false, component);
  }

  @NonNull
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the list as root lets the item's layout params take effect while attachToRoot stays
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.search_result_list_video_item.
    return ViewDataBinding.<SearchResultListVideoItemBinding>inflateInternal(inflater, R.layout.search_result_list_video_item, root, attachToRoot, component);
  }

  public static SearchResultListVideoItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_result_list_video_item.
    return (SearchResultListVideoItemBinding)bind(component, view, R.layout.search_result_list_video_item);
  }
}
