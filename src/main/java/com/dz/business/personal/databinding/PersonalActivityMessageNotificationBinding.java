/*
 * Gives typed access to the single LinearLayout in the message notification layout, plus static
 * inflate and bind entry points. Non-deprecated overloads fill in the default component from
 * DataBindingUtil and forward to the deprecated ones. The deprecated overloads pass this layout's
 * id to ViewDataBinding's inflateInternal or bind. The concrete subclass fills the field through
 * the protected constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

public abstract class PersonalActivityMessageNotificationBinding extends ViewDataBinding {
  /**
   * Container for the switch rows. This binding only holds the reference, and any code that fills
   * the container is outside this class.
   */
  @NonNull
  public final LinearLayout llSwitches;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected PersonalActivityMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSwitches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitches = llSwitches;
  }

  @NonNull
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<PersonalActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.personal_activity_message_notification, null, false, component);
  }

  @NonNull
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.personal_activity_message_notification, root, attachToRoot, component);
  }

  public static PersonalActivityMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the helper resolves the binding from the layout
    // id, and the cast assumes that binding is this type.
    return (PersonalActivityMessageNotificationBinding)bind(component, view, R.layout.personal_activity_message_notification);
  }
}
