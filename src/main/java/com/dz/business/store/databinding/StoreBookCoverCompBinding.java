/*
 * Typed inflate and bind entry points for the store_book_cover_comp layout, exposing its ImageView
 * ivBookCover and TextView tvMark. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads hand the layout id to
 * ViewDataBinding.inflateInternal or bind. StoreBookCoverCompBindingImpl finds both views while
 * mapping the tree and passes them to the constructor, which only stores them.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.store.R;

public abstract class StoreBookCoverCompBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped to R.id.ivBookCover. No binding variable drives it, so any content
   * must be set on the view directly.
   */
  @NonNull
  public final ImageView ivBookCover;

  /**
   * Filled from the view mapped to R.id.tvMark, and set on directly in the same way.
   */
  @NonNull
  public final TextView tvMark;

  protected StoreBookCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBookCover, TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvMark = tvMark;
  }

  @NonNull
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreBookCoverCompBinding>inflateInternal(inflater, R.layout.store_book_cover_comp, null, false, component);
  }

  @NonNull
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookCoverCompBinding>inflateInternal(inflater, R.layout.store_book_cover_comp, root, attachToRoot, component);
  }

  public static StoreBookCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBookCoverCompBinding)bind(component, view, R.layout.store_book_cover_comp);
  }
}
