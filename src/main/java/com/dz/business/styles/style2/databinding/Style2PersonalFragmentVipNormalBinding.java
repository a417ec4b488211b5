/*
 * Typed binding for the layout style2_personal_fragment_vip_normal; it exposes the TextView
 * tvVipExpiresDate as a final field set in the constructor. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to the ones that call inflateInternal or
 * bind with this layout id.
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

public abstract class Style2PersonalFragmentVipNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVipExpiresDate;

  /**
   * The subclass passes in the TextView it found by id, so the field is fixed once the binding is
   * constructed.
   */
  protected Style2PersonalFragmentVipNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVipExpiresDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVipExpiresDate = tvVipExpiresDate;
  }

  @NonNull
  public static Style2PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root view.
    return ViewDataBinding.<Style2PersonalFragmentVipNormalBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_vip_normal, null, false, component);
  }

  @NonNull
  public static Style2PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<Style2PersonalFragmentVipNormalBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_vip_normal, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static Style2PersonalFragmentVipNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2PersonalFragmentVipNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (Style2PersonalFragmentVipNormalBinding)bind(component, view, R.layout.style2_personal_fragment_vip_normal);
  }
}
