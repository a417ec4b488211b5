/*
 * Gives typed access to the views of the personal_setting_item_style2_comp layout through the
 * AndroidX data-binding framework. The abstract class holds one final field per view, which the
 * constructor fills after a subclass has located the views in the inflated tree. Every static
 * inflate and bind method resolves to ViewDataBinding.inflateInternal or the framework's bind with
 * this layout id. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

public abstract class PersonalSettingItemStyle2CompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetails1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views already found by the subclass; _bindingComponent and _localFieldCount go
   * straight to ViewDataBinding unchanged.
   */
  protected PersonalSettingItemStyle2CompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, TextView tvDetails, TextView tvDetails1, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDetails = tvDetails;
    this.tvDetails1 = tvDetails1;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<PersonalSettingItemStyle2CompBinding>inflateInternal(inflater, R.layout.personal_setting_item_style2_comp, null, false, component);
  }

  @NonNull
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout params for the inflated view, and
    // the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<PersonalSettingItemStyle2CompBinding>inflateInternal(inflater, R.layout.personal_setting_item_style2_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout. The cast relies on the
    // framework returning the binding class registered for personal_setting_item_style2_comp.
    return (PersonalSettingItemStyle2CompBinding)bind(component, view, R.layout.personal_setting_item_style2_comp);
  }
}
