/*
 * Typed binding for the layout style2_personal_fragment_vip_not; it exposes the TextView
 * tvUnvipSubtitle. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the variants that inflate or bind with this layout id.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.styles.style2.R;

public abstract class Style2PersonalFragmentVipNotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUnvipSubtitle;

  protected Style2PersonalFragmentVipNotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUnvipSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass located.
    this.tvUnvipSubtitle = tvUnvipSubtitle;
  }

  @NonNull
  public static Style2PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; attaching the view is left to the caller.
    return ViewDataBinding.<Style2PersonalFragmentVipNotBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_vip_not, null, false, component);
  }

  @NonNull
  public static Style2PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<Style2PersonalFragmentVipNotBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_vip_not, root, attachToRoot, component);
  }

  public static Style2PersonalFragmentVipNotBinding bind(@NonNull View view) {
    // bind wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2PersonalFragmentVipNotBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (Style2PersonalFragmentVipNotBinding)bind(component, view, R.layout.style2_personal_fragment_vip_not);
  }
}
