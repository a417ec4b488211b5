/*
 * Holds the seven views of the reader_vip_order_dialog_comp layout as final fields and offers
 * static ways to get a binding for that layout. Every inflate overload ends in inflateInternal
 * with that layout id. The two-argument and four-argument forms take a component, and the others
 * pass DataBindingUtil's default component. bind attaches a binding to a view that was already
 * inflated from the same layout. The fields are filled once, by a subclass constructor that passes
 * views found in the layout by id.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.ui.component.order.OrderVipRechargeComp;
import com.dz.business.reader.R;

public abstract class ReaderVipOrderDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final OrderVipRechargeComp compRecharge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final NestedScrollView nsRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding, and the seven views are stored once and never
   * reassigned.
   */
  protected ReaderVipOrderDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, RechargeAgreementComp compAgreementRoot, OrderVipRechargeComp compRecharge, ImageView ivClose, ImageView ivHand, NestedScrollView nsRecharge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.nsRecharge = nsRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not added to any view group, so
    // the caller must add getRoot() itself.
    return ViewDataBinding.<ReaderVipOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is inflated against root, and attachToRoot decides whether it is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to inflate the view and does not receive the
    // view.
    return ViewDataBinding.<ReaderVipOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderVipOrderDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderVipOrderDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against this layout's id, and the result is cast to this type.
    return (ReaderVipOrderDialogCompBinding)bind(component, view, R.layout.reader_vip_order_dialog_comp);
  }
}
