/*
 * Exposes sixteen view references from the reader_single_order_dialog_comp layout as final,
 * non-null fields. The concrete subclass fills them in. Callers obtain an instance through the
 * static overloads: inflate creates the views from the layout resource, and bind attaches to views
 * already inflated from it. Both paths end in ViewDataBinding helpers keyed by the same resource
 * id. Each field is assigned once in the constructor, so it refers to the same view object for the
 * life of the binding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.ui.component.order.OrderVipRechargeComp;
import com.dz.business.reader.R;
import com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp;

public abstract class ReaderSingleOrderDialogCompBinding extends ViewDataBinding {
  /**
   * The field types here must agree with the casts applied to the mapped views in the subclass; if
   * a field's type no longer matches the view class in the layout, building the binding fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The comp fields use component classes from other packages of the app, so changing one of those
   * classes' names or packages means updating both this import list and the subclass's casts.
   */
  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final OrderVipRechargeComp compRecharge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsRecharge;

  /**
   * By name, the amount and price text views come as title, unit and value triples; each is its
   * own field, so setting text on one leaves the other two unchanged.
   */
  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order, not the names, decides which view lands in which field: the subclass passes
   * the views in slot order 1 through 16. Adding or removing a view means changing this signature
   * and that call together.
   */
  protected ReaderSingleOrderDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ConstraintLayout clBottom, ConstraintLayout clTop, RechargeAgreementComp compAgreementRoot, AutoPayCheckComp compAutoPayCheck, OrderVipRechargeComp compRecharge, ImageView ivClose, NestedScrollView nsRecharge, TextView tvAmountTitle, TextView tvAmountUnit, TextView tvAmountValue, TextView tvBookName, TextView tvPriceTitle, TextView tvPriceUnit, TextView tvPriceValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compAutoPayCheck = compAutoPayCheck;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.nsRecharge = nsRecharge;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvBookName = tvBookName;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach create the root view standalone; its XML layout params are not
    // applied to any container.
    return ViewDataBinding.<ReaderSingleOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_single_order_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the returned binding
    // still wraps the layout's own root view.
    return ViewDataBinding.<ReaderSingleOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_single_order_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderSingleOrderDialogCompBinding bind(@NonNull View view) {
    // Works on a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderSingleOrderDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type throws ClassCastException if the lookup returns a binding of any other
    // class.
    return (ReaderSingleOrderDialogCompBinding)bind(component, view, R.layout.reader_single_order_dialog_comp);
  }
}
