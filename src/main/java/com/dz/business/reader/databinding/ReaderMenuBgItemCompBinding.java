/*
 * Typed binding for reader_menu_bg_item_comp that exposes an ImageView named ivCheckMark and a
 * View named vBgColor, both final and assigned once by the protected constructor. The inflate
 * overloads build the layout, and the bind overloads wrap an existing view. All of them hand the
 * same layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil's default component filling in when none is passed.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderMenuBgItemCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final View vBgColor;

  /**
   * The ImageView precedes the View in the parameters, so a subclass must pass them in that order.
   */
  protected ReaderMenuBgItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckMark, View vBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckMark = ivCheckMark;
    this.vBgColor = vBgColor;
  }

  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_item_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_item_comp, root, attachToRoot, component);
  }

  public static ReaderMenuBgItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuBgItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for reader_menu_bg_item_comp and casts the result to this
    // class.
    return (ReaderMenuBgItemCompBinding)bind(component, view, R.layout.reader_menu_bg_item_comp);
  }
}
