/*
 * Wraps the personal_records_item_comp layout, holding five TextViews (assets, description, month,
 * recharge date and title) as final fields, with static factories to inflate the layout or bind an
 * existing view. Factories without a component use DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that call ViewDataBinding with this layout id.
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

public abstract class PersonalRecordsItemCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five TextViews arrive in alphabetical field order, the order
   * PersonalRecordsItemCompBindingImpl reads slots 1 to 5. Since all are TextViews, a swap would
   * compile yet bind the wrong views.
   */
  protected PersonalRecordsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAssets, TextView tvDesc, TextView tvMonth, TextView tvRechargeDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssets = tvAssets;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRechargeDate = tvRechargeDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, R.layout.personal_records_item_comp, null, false, component);
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, R.layout.personal_records_item_comp, root, attachToRoot, component);
  }

  public static PersonalRecordsItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecordsItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from personal_records_item_comp, since ViewDataBinding.bind
    // selects the class by that layout id.
    return (PersonalRecordsItemCompBinding)bind(component, view, R.layout.personal_records_item_comp);
  }
}
