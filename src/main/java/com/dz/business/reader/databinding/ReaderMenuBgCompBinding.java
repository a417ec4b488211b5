/*
 * Typed binding for reader_menu_bg_comp exposing two views, a DzRecyclerView and a title TextView,
 * both final and set once through the protected constructor. Static inflate overloads create the
 * layout, and bind overloads wrap an existing view. Each ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id and falls back to DataBindingUtil's default
 * component.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ReaderMenuBgCompBinding extends ViewDataBinding {
  /**
   * Declared as DzRecyclerView rather than a platform type, so callers get that class's methods
   * directly.
   */
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final TextView tvBgTitle;

  /**
   * drv comes before tvBgTitle, and the subclass must pass its views in this order.
   */
  protected ReaderMenuBgCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView drv, TextView tvBgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvBgTitle = tvBgTitle;
  }

  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false the inflated tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_comp, root, attachToRoot, component);
  }

  public static ReaderMenuBgCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuBgCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuBgCompBinding)bind(component, view, R.layout.reader_menu_bg_comp);
  }
}
