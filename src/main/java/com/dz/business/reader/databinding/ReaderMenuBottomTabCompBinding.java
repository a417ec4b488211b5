/*
 * Declares typed handles to the nine named views of the bottom tab menu layout, plus static
 * factories that inflate or bind that layout and return this type. Every inflate overload that
 * takes no component fills in DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.reader_menu_bottom_tab_comp. The bind overloads follow the same path through
 * ViewDataBinding.bind. A subclass supplies the views, already cast, through the protected
 * constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderMenuBottomTabCompBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor. Callers use these directly instead
   * of calling findViewById.
   */
  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTheme;

  /**
   * _localFieldCount is how many observable fields the parent tracks. The implementation shown
   * passes 0.
   */
  protected ReaderMenuBottomTabCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCatalog, ImageView ivSetting, ImageView ivTheme, LinearLayout llCatalog, LinearLayout llSetting, LinearLayout llTheme, TextView tvCatalog, TextView tvSetting, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCatalog = ivCatalog;
    this.ivSetting = ivSetting;
    this.ivTheme = ivTheme;
    this.llCatalog = llCatalog;
    this.llSetting = llSetting;
    this.llTheme = llTheme;
    this.tvCatalog = tvCatalog;
    this.tvSetting = tvSetting;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no component, so the default from DataBindingUtil is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // layout params from a parent.
    return ViewDataBinding.<ReaderMenuBottomTabCompBinding>inflateInternal(inflater, R.layout.reader_menu_bottom_tab_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as it is inflated. Otherwise root is
    // used only for its layout params.
    return ViewDataBinding.<ReaderMenuBottomTabCompBinding>inflateInternal(inflater, R.layout.reader_menu_bottom_tab_comp, root, attachToRoot, component);
  }

  public static ReaderMenuBottomTabCompBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuBottomTabCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, which is cast here. The
    // view must be the root of this layout.
    return (ReaderMenuBottomTabCompBinding)bind(component, view, R.layout.reader_menu_bottom_tab_comp);
  }
}
