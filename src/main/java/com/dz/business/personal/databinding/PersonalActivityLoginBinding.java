/*
 * A typed holder for the personal_activity_login layout's views btnGetCode, btnOneKey and etPhone.
 * inflate builds the layout and bind wraps an existing root, and both return the concrete subclass
 * that DataBinderMapperImpl picks for the tag layout/personal_activity_login_0. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnOneKey;

  @NonNull
  public final EditText etPhone;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks, and
   * PersonalActivityLoginBindingImpl passes 0. The views arrive in the order btnGetCode,
   * btnOneKey, etPhone.
   */
  protected PersonalActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGetCode, TextView btnOneKey, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnOneKey = btnOneKey;
    this.etPhone = etPhone;
  }

  @NonNull
  public static PersonalActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach set to false returns a detached root.
    return ViewDataBinding.<PersonalActivityLoginBinding>inflateInternal(inflater, R.layout.personal_activity_login, null, false, component);
  }

  @NonNull
  public static PersonalActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityLoginBinding>inflateInternal(inflater, R.layout.personal_activity_login, root, attachToRoot, component);
  }

  public static PersonalActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. A root whose tag is not
    // layout/personal_activity_login_0 makes DataBinderMapperImpl throw before the cast.
    return (PersonalActivityLoginBinding)bind(component, view, R.layout.personal_activity_login);
  }
}
