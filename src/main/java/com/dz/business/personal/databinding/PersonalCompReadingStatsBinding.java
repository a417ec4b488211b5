/*
 * Exposes three text views of the reading stats component layout, whose ids name an amount, an
 * award and a recharge, with static inflate and bind factories. The factories without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding's shared helpers with this layout's id. The concrete subclass fills the three
 * fields through the protected constructor.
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

public abstract class PersonalCompReadingStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvRecharge;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   */
  protected PersonalCompReadingStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvAward, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvAward = tvAward;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<PersonalCompReadingStatsBinding>inflateInternal(inflater, R.layout.personal_comp_reading_stats, null, false, component);
  }

  @NonNull
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps root only for layout parameters.
    return ViewDataBinding.<PersonalCompReadingStatsBinding>inflateInternal(inflater, R.layout.personal_comp_reading_stats, root, attachToRoot, component);
  }

  public static PersonalCompReadingStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompReadingStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of this layout, because the helper looks up the binding by layout id and
    // the cast depends on it.
    return (PersonalCompReadingStatsBinding)bind(component, view, R.layout.personal_comp_reading_stats);
  }
}
