/*
 * Typed binding for reader_confirm_pay_dialog_comp that exposes eight views: a close ImageView,
 * title, value and unit TextViews for both price and amount, and an action TextView. The fields
 * are final and filled once by the protected constructor from whatever the subclass passes in.
 * Static inflate overloads create a new tree, and bind overloads wrap an existing one. All of them
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderConfirmPayDialogCompBinding extends ViewDataBinding {
  /**
   * Like every field here, this is set once in the constructor and never reassigned, so it points
   * at the same view for the binding's lifetime.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvPriceTitle;

  @NonNull
  public final android.widget.TextView tvPriceValue;

  @NonNull
  public final android.widget.TextView tvPriceUnit;

  @NonNull
  public final android.widget.TextView tvAmountTitle;

  @NonNull
  public final android.widget.TextView tvAmountValue;

  @NonNull
  public final android.widget.TextView tvAmountUnit;

  @NonNull
  public final android.widget.TextView btnAction;

  /**
   * The parameter order has to match the subclass's argument order: for instance tvPriceValue
   * arrives third, after ivClose and tvPriceTitle, and a swap would put the wrong TextView behind
   * a field.
   */
  protected ReaderConfirmPayDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose, android.widget.TextView tvPriceTitle, android.widget.TextView tvPriceValue, android.widget.TextView tvPriceUnit, android.widget.TextView tvAmountTitle, android.widget.TextView tvAmountValue, android.widget.TextView tvAmountUnit, android.widget.TextView btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvPriceUnit = tvPriceUnit;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvAmountUnit = tvAmountUnit;
    this.btnAction = btnAction;
  }

  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, R.layout.reader_confirm_pay_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, R.layout.reader_confirm_pay_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderConfirmPayDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderConfirmPayDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderConfirmPayDialogCompBinding)bind(component, view, R.layout.reader_confirm_pay_dialog_comp);
  }
}
