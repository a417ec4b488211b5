/*
 * Exposes a SpeedGearView named speedGear and a TextView named tvTitle from the speed rate dialog
 * layout, with static factories to inflate or bind it. Overloads without a component use
 * DataBindingUtil's default component. All of them end in inflateInternal or ViewDataBinding.bind
 * for R.layout.reader_menu_speed_rate_dialog_comp, cast to this type. A subclass passes the two
 * views through the protected constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderMenuSpeedRateDialogCompBinding extends ViewDataBinding {
  /**
   * Typed as the custom SpeedGearView, so the view in the layout must be that class for the
   * subclass cast to work.
   */
  @NonNull
  public final com.dz.business.reader.ui.view.SpeedGearView speedGear;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive already cast, speedGear first and then tvTitle.
   */
  protected ReaderMenuSpeedRateDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.business.reader.ui.view.SpeedGearView speedGear, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedGear = speedGear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ReaderMenuSpeedRateDialogCompBinding>inflateInternal(inflater, R.layout.reader_menu_speed_rate_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ReaderMenuSpeedRateDialogCompBinding>inflateInternal(inflater, R.layout.reader_menu_speed_rate_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderMenuSpeedRateDialogCompBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuSpeedRateDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for this layout id is cast here. The view must be the layout's root.
    return (ReaderMenuSpeedRateDialogCompBinding)bind(component, view, R.layout.reader_menu_speed_rate_dialog_comp);
  }
}
