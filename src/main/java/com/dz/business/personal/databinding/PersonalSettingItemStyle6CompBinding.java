/*
 * Gives typed access to the three text views of the personal_setting_item_style6_comp layout
 * through AndroidX data binding. A subclass locates the views and passes them to the constructor,
 * which keeps them in final fields. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or the framework's bind with this layout id. The overloads
 * without a component pass the default component from DataBindingUtil to the deprecated overloads
 * that take one.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

public abstract class PersonalSettingItemStyle6CompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views already located by the subclass; the component and the local field count go to
   * ViewDataBinding untouched.
   */
  protected PersonalSettingItemStyle6CompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a container until the caller adds it.
    return ViewDataBinding.<PersonalSettingItemStyle6CompBinding>inflateInternal(inflater, R.layout.personal_setting_item_style6_comp, null, false, component);
  }

  @NonNull
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the inflated view, and the view is attached to
    // root only when attachToRoot is true, following LayoutInflater.
    return ViewDataBinding.<PersonalSettingItemStyle6CompBinding>inflateInternal(inflater, R.layout.personal_setting_item_style6_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout. The cast assumes the framework
    // maps personal_setting_item_style6_comp to this binding class.
    return (PersonalSettingItemStyle6CompBinding)bind(component, view, R.layout.personal_setting_item_style6_comp);
  }
}
