/*
 * Exposes the four text views of the logout notice layout and the static entry points that produce
 * a binding for it. inflate builds a new view tree from the layout, while bind wraps a tree that
 * was already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those deprecated
 * overloads call ViewDataBinding's shared inflateInternal and bind helpers with this layout's id.
 * The concrete subclass supplies the views through the protected constructor.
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

public abstract class PersonalActivityLogoutNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * package passes 0.
   */
  protected PersonalActivityLogoutNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, TextView tvAgreement, TextView tvRule, TextView tvRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvAgreement = tvAgreement;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
  }

  @NonNull
  public static PersonalActivityLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: default component, no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<PersonalActivityLogoutNoticeBinding>inflateInternal(inflater, R.layout.personal_activity_logout_notice, null, false, component);
  }

  @NonNull
  public static PersonalActivityLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PersonalActivityLogoutNoticeBinding>inflateInternal(inflater, R.layout.personal_activity_logout_notice, root, attachToRoot, component);
  }

  public static PersonalActivityLogoutNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityLogoutNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper matches the view against this layout's id, so the view must be the root of this
    // layout. The cast depends on that match.
    return (PersonalActivityLogoutNoticeBinding)bind(component, view, R.layout.personal_activity_logout_notice);
  }
}
