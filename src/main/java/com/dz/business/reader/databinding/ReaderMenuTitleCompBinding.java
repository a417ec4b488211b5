/*
 * Exposes the title menu layout's back and more ImageViews and its two TextViews, tvBatchOrder and
 * tvTitle, along with static factories that inflate or bind that layout. Overloads without a
 * component use DataBindingUtil's default component. All of them go through inflateInternal or
 * ViewDataBinding.bind with R.layout.reader_menu_title_comp and cast the result to this type. The
 * four views are set once through the protected constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderMenuTitleCompBinding extends ViewDataBinding {
  /**
   * Final view references, filled only by the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvBatchOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the cast views in this order: ivBack, ivMore, tvBatchOrder, tvTitle.
   */
  protected ReaderMenuTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivMore, TextView tvBatchOrder, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvBatchOrder = tvBatchOrder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is detached and has no parent layout params.
    return ViewDataBinding.<ReaderMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_menu_title_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ReaderMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_menu_title_comp, root, attachToRoot, component);
  }

  public static ReaderMenuTitleCompBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id. The view must be this layout's root.
    return (ReaderMenuTitleCompBinding)bind(component, view, R.layout.reader_menu_title_comp);
  }
}
