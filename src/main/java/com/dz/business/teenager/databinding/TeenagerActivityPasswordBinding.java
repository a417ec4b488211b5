/*
 * Gives typed access to the teenager_activity_password layout: the PIN entry inputNumber and the
 * text views tvTip and tvTitle. The inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Like the ones with a component, they pass
 * R.layout.teenager_activity_password to ViewDataBinding.inflateInternal, while bind goes through
 * the same layout id and casts the result. TeenagerPasswordActivity reads these fields to set the
 * title and receive the entered code.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.teenager.ui.widget.DzInputNumberView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

public abstract class TeenagerActivityPasswordBinding extends ViewDataBinding {
  /**
   * PIN entry; TeenagerPasswordActivity listens here for a complete code and clears the entry
   * after a wrong or mismatched PIN.
   */
  @NonNull
  public final DzInputNumberView inputNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * Title text, chosen by TeenagerPasswordActivity from the page's password type.
   */
  @NonNull
  public final TextView tvTitle;

  protected TeenagerActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, DzInputNumberView inputNumber, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputNumber = inputNumber;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeenagerActivityPasswordBinding>inflateInternal(inflater, R.layout.teenager_activity_password, null, false, component);
  }

  @NonNull
  public static TeenagerActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<TeenagerActivityPasswordBinding>inflateInternal(inflater, R.layout.teenager_activity_password, root, attachToRoot, component);
  }

  public static TeenagerActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeenagerActivityPasswordBinding)bind(component, view, R.layout.teenager_activity_password);
  }
}
