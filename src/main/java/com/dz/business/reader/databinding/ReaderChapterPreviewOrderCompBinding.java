/*
 * Exposes typed, final references to the sixteen views of the chapter preview order layout that
 * carry ids, plus static factories that produce a binding for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.reader_chapter_preview_order_comp. When the caller gives no component,
 * DataBindingUtil's default one is used. The concrete subclass sets the fields once through the
 * protected constructor, so they stay fixed for the binding's life.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;
import com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp;

public abstract class ReaderChapterPreviewOrderCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Declared with a view type from another package. The subclass casts slot 3 of its bindings
   * array to this type, so the layout's view with this id must be that class.
   */
  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final TextView tvAdAction;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvGuideWords;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvTextLink;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  @NonNull
  public final View vTopCover;

  /**
   * Assigns the views in the same order the subclass passes them, so adding or removing a view
   * means changing this parameter list and the subclass call together. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ReaderChapterPreviewOrderCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ConstraintLayout clOrder, AutoPayCheckComp compAutoPayCheck, TextView tvAdAction, TextView tvAlertTitle, TextView tvAmountTitle, TextView tvAmountUnit, TextView tvAmountValue, TextView tvGuideWords, TextView tvPriceTitle, TextView tvPriceUnit, TextView tvPriceValue, TextView tvTextLink, View vLeftLine, View vRightLine, View vTopCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clOrder = clOrder;
    this.compAutoPayCheck = compAutoPayCheck;
    this.tvAdAction = tvAdAction;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvGuideWords = tvGuideWords;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTextLink = tvTextLink;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
    this.vTopCover = vTopCover;
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container at inflate time.
    return ViewDataBinding.<ReaderChapterPreviewOrderCompBinding>inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, null, false, component);
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths reach this call, which inflates the layout and returns the binding
    // for it.
    return ViewDataBinding.<ReaderChapterPreviewOrderCompBinding>inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, root, attachToRoot, component);
  }

  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one. The component
    // defaults as it does in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderChapterPreviewOrderCompBinding)bind(component, view, R.layout.reader_chapter_preview_order_comp);
  }
}
