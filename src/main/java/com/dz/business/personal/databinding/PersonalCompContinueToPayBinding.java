/*
 * Exposes the pay and title text views of the continue-to-pay component layout, with static
 * factories that inflate that layout or bind an existing tree. Non-deprecated factories use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the
 * component layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass supplies
 * both views through the protected constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalCompContinueToPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected PersonalCompContinueToPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalCompContinueToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompContinueToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent and not attached, which the caller must place.
    return ViewDataBinding.<PersonalCompContinueToPayBinding>inflateInternal(inflater, R.layout.personal_comp_continue_to_pay, null, false, component);
  }

  @NonNull
  public static PersonalCompContinueToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompContinueToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompContinueToPayBinding>inflateInternal(inflater, R.layout.personal_comp_continue_to_pay, root, attachToRoot, component);
  }

  public static PersonalCompContinueToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompContinueToPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the helper resolves the binding by layout id
    // before the cast.
    return (PersonalCompContinueToPayBinding)bind(component, view, R.layout.personal_comp_continue_to_pay);
  }
}
