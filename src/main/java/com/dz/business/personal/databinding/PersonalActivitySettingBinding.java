/*
 * Exposes the settings screen's logout button and three setting item components, and provides
 * static factories for the settings layout. Two of the items, account and push, share one
 * component type, while the version item uses a second type. The factories without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with the settings layout id. The concrete subclass
 * supplies all four views through the protected constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.personal.ui.component.SettingItemStyle1Comp;
import com.dz.business.personal.ui.component.SettingItemStyle2Comp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  /**
   * Same component type as itemPush; the two are told apart only by the constructor argument
   * order.
   */
  @NonNull
  public final SettingItemStyle1Comp itemAccount;

  @NonNull
  public final SettingItemStyle1Comp itemPush;

  @NonNull
  public final SettingItemStyle2Comp itemVersion;

  /**
   * Arguments must arrive in this order; the subclass maps slots 2, 4 and 3 to the account, push
   * and version items to match it.
   */
  protected PersonalActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogout, SettingItemStyle1Comp itemAccount, SettingItemStyle1Comp itemPush, SettingItemStyle2Comp itemVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.itemAccount = itemAccount;
    this.itemPush = itemPush;
    this.itemVersion = itemVersion;
  }

  @NonNull
  public static PersonalActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<PersonalActivitySettingBinding>inflateInternal(inflater, R.layout.personal_activity_setting, null, false, component);
  }

  @NonNull
  public static PersonalActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<PersonalActivitySettingBinding>inflateInternal(inflater, R.layout.personal_activity_setting, root, attachToRoot, component);
  }

  public static PersonalActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view of the settings layout; the helper resolves the binding by layout id and
    // the cast relies on it.
    return (PersonalActivitySettingBinding)bind(component, view, R.layout.personal_activity_setting);
  }
}
