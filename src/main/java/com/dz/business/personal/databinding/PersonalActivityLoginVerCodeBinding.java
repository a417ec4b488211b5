/*
 * A typed holder for the four views of the personal_activity_login_ver_code layout: btnLogin,
 * etCode, tvPhone and tvResend. inflate creates the views through ViewDataBinding.inflateInternal,
 * and bind wraps a root that has already been inflated. When the root tag is
 * layout/personal_activity_login_ver_code_0, DataBinderMapperImpl returns
 * PersonalActivityLoginVerCodeBindingImpl as the concrete class. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class PersonalActivityLoginVerCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass the views
   * in the order btnLogin, etCode, tvPhone, tvResend.
   */
  protected PersonalActivityLoginVerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, EditText etCode, TextView tvPhone, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
  }

  @NonNull
  public static PersonalActivityLoginVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLoginVerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach set to false returns a detached root that has no parent
    // layout params.
    return ViewDataBinding.<PersonalActivityLoginVerCodeBinding>inflateInternal(inflater, R.layout.personal_activity_login_ver_code, null, false, component);
  }

  @NonNull
  public static PersonalActivityLoginVerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLoginVerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the layout is added to root during
    // inflation.
    return ViewDataBinding.<PersonalActivityLoginVerCodeBinding>inflateInternal(inflater, R.layout.personal_activity_login_ver_code, root, attachToRoot, component);
  }

  public static PersonalActivityLoginVerCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityLoginVerCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl maps this layout id to internal number 8 and then checks the tag. A
    // root tagged anything other than layout/personal_activity_login_ver_code_0 throws
    // IllegalArgumentException, and an untagged root throws RuntimeException.
    return (PersonalActivityLoginVerCodeBinding)bind(component, view, R.layout.personal_activity_login_ver_code);
  }
}
