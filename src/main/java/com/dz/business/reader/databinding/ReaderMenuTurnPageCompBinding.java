/*
 * Typed handle to the reader_menu_turn_page_comp layout. It exposes four TextView fields, tvCover,
 * tvNone, tvScroll and tvSlide, which the protected constructor sets once. Static inflate
 * overloads create the tree via inflateInternal, and bind overloads wrap an existing tree via the
 * base bind, always with this layout id. Forms lacking a component argument use DataBindingUtil's
 * default component. ReaderMenuTurnPageCompBindingImpl provides the four views from its mapped
 * array.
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

public abstract class ReaderMenuTurnPageCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvScroll;

  @NonNull
  public final TextView tvSlide;

  /**
   * The four TextViews arrive in this order from the subclass's slots 1 to 4.
   */
  protected ReaderMenuTurnPageCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCover, TextView tvNone, TextView tvScroll, TextView tvSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCover = tvCover;
    this.tvNone = tvNone;
    this.tvScroll = tvScroll;
    this.tvSlide = tvSlide;
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated root stays unattached until the caller adds it.
    return ViewDataBinding.<ReaderMenuTurnPageCompBinding>inflateInternal(inflater, R.layout.reader_menu_turn_page_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, defaulting only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the views are added to root as well as
    // returned.
    return ViewDataBinding.<ReaderMenuTurnPageCompBinding>inflateInternal(inflater, R.layout.reader_menu_turn_page_comp, root, attachToRoot, component);
  }

  public static ReaderMenuTurnPageCompBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (ReaderMenuTurnPageCompBinding)bind(component, view, R.layout.reader_menu_turn_page_comp);
  }
}
