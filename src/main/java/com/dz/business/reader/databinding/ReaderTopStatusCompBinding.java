/*
 * Gives typed access to a top status layout: one BatteryView and three TextViews, held in final
 * fields that a subclass passes to the protected constructor. Every inflate overload ends in
 * inflateInternal with R.layout.reader_top_status_comp. Every bind overload attaches to a view
 * already inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import com.dz.business.reader.ui.view.BatteryView;

public abstract class ReaderTopStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive already resolved from the layout and are only stored. _localFieldCount is
   * forwarded so the base class knows how many observables to track.
   */
  protected ReaderTopStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount, BatteryView bvBattery, TextView tvBookName, TextView tvSubTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBattery = bvBattery;
    this.tvBookName = tvBookName;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderTopStatusCompBinding>inflateInternal(inflater, R.layout.reader_top_status_comp, null, false, component);
  }

  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if present,
    // only supplies layout params.
    return ViewDataBinding.<ReaderTopStatusCompBinding>inflateInternal(inflater, R.layout.reader_top_status_comp, root, attachToRoot, component);
  }

  public static ReaderTopStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTopStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (ReaderTopStatusCompBinding)bind(component, view, R.layout.reader_top_status_comp);
  }
}
