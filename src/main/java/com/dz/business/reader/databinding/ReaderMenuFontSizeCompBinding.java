/*
 * Exposes typed handles to the six named views of the font size menu layout, along with static
 * factories that inflate or bind that layout. The short overloads supply DataBindingUtil's default
 * component and forward to the component-taking forms. Those forms call inflateInternal or
 * ViewDataBinding.bind with R.layout.reader_menu_font_size_comp and cast the result to this type.
 * The view references come in through the protected constructor from a subclass.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderMenuFontSizeCompBinding extends ViewDataBinding {
  /**
   * The two LinearLayouts and four TextViews are final and assigned once, in constructor order.
   */
  @NonNull
  public final LinearLayout llIncrease;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvFontSizeTitle;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvReduce;

  /**
   * The order of the parameters after _localFieldCount must match the order the subclass passes
   * its cast views.
   */
  protected ReaderMenuFontSizeCompBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIncrease, LinearLayout llReduce, TextView tvFontSize, TextView tvFontSizeTitle, TextView tvIncrease, TextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIncrease = llIncrease;
    this.llReduce = llReduce;
    this.tvFontSize = tvFontSize;
    this.tvFontSizeTitle = tvFontSizeTitle;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
  }

  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached root.
    return ViewDataBinding.<ReaderMenuFontSizeCompBinding>inflateInternal(inflater, R.layout.reader_menu_font_size_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ReaderMenuFontSizeCompBinding>inflateInternal(inflater, R.layout.reader_menu_font_size_comp, root, attachToRoot, component);
  }

  public static ReaderMenuFontSizeCompBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuFontSizeCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding the library returns for this layout id. The view must be that
    // layout's root.
    return (ReaderMenuFontSizeCompBinding)bind(component, view, R.layout.reader_menu_font_size_comp);
  }
}
