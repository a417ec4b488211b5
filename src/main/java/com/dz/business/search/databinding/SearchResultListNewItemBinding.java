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
import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.search.R;

public abstract class SearchResultListNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BookCoverComp compBookCover;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvCorner;

  protected SearchResultListNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, BookCoverComp compBookCover, ImageView ivBook, TextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compBookCover = compBookCover;
    this.ivBook = ivBook;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchResultListNewItemBinding>inflateInternal(inflater, R.layout.search_result_list_new_item, null, false, component);
  }

  @NonNull
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultListNewItemBinding>inflateInternal(inflater, R.layout.search_result_list_new_item, root, attachToRoot, component);
  }

  public static SearchResultListNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultListNewItemBinding)bind(component, view, R.layout.search_result_list_new_item);
  }
}
