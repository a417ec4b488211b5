/*
 * Exposes the views of the style2_personal_fragment_kandian layout as final typed fields, along
 * with static factories. The views are a title, a consume-record text, a divider, two balance
 * groups each with a value and a hint text, and a recharge button. inflate builds the views from
 * R.layout.style2_personal_fragment_kandian, and bind wraps an already inflated tree. The
 * overloads without a component argument delegate using DataBindingUtil's default component. The
 * binding declares no variables, so callers work with the view fields directly.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class Style2PersonalFragmentKandianBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and annotated as non-null.
   */
  @NonNull
  public final DzTextView btnKandianRecharge;

  @NonNull
  public final DzLinearLayout layoutKandianRechargedBalance;

  @NonNull
  public final DzLinearLayout layoutKandianRewardBalance;

  /**
   * Typed as DzView, unlike the other tv fields, which are DzTextView.
   */
  @NonNull
  public final DzView tvKandainDivider;

  @NonNull
  public final DzTextView tvKandianConsumeRecord;

  @NonNull
  public final DzTextView tvKandianRechargedBalance;

  @NonNull
  public final DzTextView tvKandianRechargedBalanceHint;

  @NonNull
  public final DzTextView tvKandianRewardBalance;

  @NonNull
  public final DzTextView tvKandianRewardBalanceHint;

  @NonNull
  public final DzTextView tvKandianTitle;

  /**
   * Takes the views in alphabetical field order. Seven DzTextView parameters and two
   * DzLinearLayout ones share types, so an out-of-order argument compiles yet binds the wrong
   * view, for example swapping a balance value with its hint.
   */
  public Style2PersonalFragmentKandianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnKandianRecharge,
      DzLinearLayout layoutKandianRechargedBalance, DzLinearLayout layoutKandianRewardBalance,
      DzView tvKandainDivider, DzTextView tvKandianConsumeRecord,
      DzTextView tvKandianRechargedBalance, DzTextView tvKandianRechargedBalanceHint,
      DzTextView tvKandianRewardBalance, DzTextView tvKandianRewardBalanceHint,
      DzTextView tvKandianTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKandianRecharge = btnKandianRecharge;
    this.layoutKandianRechargedBalance = layoutKandianRechargedBalance;
    this.layoutKandianRewardBalance = layoutKandianRewardBalance;
    this.tvKandainDivider = tvKandainDivider;
    this.tvKandianConsumeRecord = tvKandianConsumeRecord;
    this.tvKandianRechargedBalance = tvKandianRechargedBalance;
    this.tvKandianRechargedBalanceHint = tvKandianRechargedBalanceHint;
    this.tvKandianRewardBalance = tvKandianRewardBalance;
    this.tvKandianRewardBalanceHint = tvKandianRewardBalanceHint;
    this.tvKandianTitle = tvKandianTitle;
  }

  @NonNull
  public static Style2PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style2PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes stay unresolved until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Style2PersonalFragmentKandianBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_kandian, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Style2PersonalFragmentKandianBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_kandian, null, false, component);
  }

  public static Style2PersonalFragmentKandianBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2PersonalFragmentKandianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind resolving this layout id to this binding type.
    return (Style2PersonalFragmentKandianBinding)bind(component, view, R.layout.style2_personal_fragment_kandian);
  }
}
