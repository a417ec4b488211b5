/*
 * Gives typed access to the teenager_mode_comp layout with its three text views ivBack, tvButton
 * and tvState, which TeenagerModeComp fills and wires to clicks. The inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given and pass
 * R.layout.teenager_mode_comp to ViewDataBinding.inflateInternal. bind casts the binding found for
 * that layout id.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

public abstract class TeenagerModeCompBinding extends ViewDataBinding {
  /**
   * Clicking it calls the card's onBackClicked; TeenagerModeComp.hideBack sets it to GONE.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * Shows BindData.buttonText, or an empty string when the data or the text is null, and a click
   * triggers onTurnOffClicked.
   */
  @NonNull
  public final TextView tvButton;

  /**
   * Shows the on or off state string, picked from BindData.teenagerModeOn.
   */
  @NonNull
  public final TextView tvState;

  protected TeenagerModeCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvButton, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvButton = tvButton;
    this.tvState = tvState;
  }

  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeenagerModeCompBinding>inflateInternal(inflater, R.layout.teenager_mode_comp, null, false, component);
  }

  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeenagerModeCompBinding>inflateInternal(inflater, R.layout.teenager_mode_comp, root, attachToRoot, component);
  }

  public static TeenagerModeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerModeCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeenagerModeCompBinding)bind(component, view, R.layout.teenager_mode_comp);
  }
}
