/*
 * Exposes the views of the personal_fragment layout as typed final fields and provides static
 * factories to inflate that layout or bind an existing view from it. It holds eighteen views:
 * three custom components (reading stats card, record card and continue-to-pay), eight
 * SettingItemStyle1Comp rows, five FrameLayouts, a plain View and a DzSmartRefreshLayout. The
 * factories without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call ViewDataBinding with the personal_fragment layout id.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.component.ContinueToPayComp;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.component.RecordCardComp;
import com.dz.business.personal.ui.component.SettingItemStyle1Comp;

public abstract class PersonalFragmentBinding extends ViewDataBinding {
  /**
   * The three component fields keep their own classes, so callers can use their methods without a
   * lookup or cast.
   */
  @NonNull
  public final PersonalReadingStatsComp compReadingStatsCard;

  @NonNull
  public final RecordCardComp compRecordCard;

  @NonNull
  public final ContinueToPayComp continuePayComp;

  /**
   * The five FrameLayout fields carry only the FrameLayout type; what they contain is not fixed by
   * this binding.
   */
  @NonNull
  public final FrameLayout flDialogRoot;

  @NonNull
  public final FrameLayout flLotteryCard;

  @NonNull
  public final FrameLayout flOpenPush;

  @NonNull
  public final View headerBkg;

  /**
   * Eight fields share the SettingItemStyle1Comp type, each bound to a different view id, so each
   * is its own instance.
   */
  @NonNull
  public final SettingItemStyle1Comp itemCoupon;

  @NonNull
  public final SettingItemStyle1Comp itemFreeTime;

  @NonNull
  public final SettingItemStyle1Comp itemOpera;

  @NonNull
  public final SettingItemStyle1Comp itemSettingAboutUs;

  @NonNull
  public final SettingItemStyle1Comp itemSettingAccount;

  @NonNull
  public final SettingItemStyle1Comp itemSettingCustomerService;

  @NonNull
  public final SettingItemStyle1Comp itemSettingSystem;

  @NonNull
  public final SettingItemStyle1Comp itemWelfare;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final FrameLayout layoutStatusBar;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * Arguments follow field order, the same order the subclass reads bindings[1] to bindings[18].
   * Several share a type, so swapping two of them would still compile but attach the wrong views.
   */
  protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, PersonalReadingStatsComp compReadingStatsCard, RecordCardComp compRecordCard, ContinueToPayComp continuePayComp, FrameLayout flDialogRoot, FrameLayout flLotteryCard, FrameLayout flOpenPush, View headerBkg, SettingItemStyle1Comp itemCoupon, SettingItemStyle1Comp itemFreeTime, SettingItemStyle1Comp itemOpera, SettingItemStyle1Comp itemSettingAboutUs, SettingItemStyle1Comp itemSettingAccount, SettingItemStyle1Comp itemSettingCustomerService, SettingItemStyle1Comp itemSettingSystem, SettingItemStyle1Comp itemWelfare, FrameLayout layoutFooter, FrameLayout layoutStatusBar, DzSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compReadingStatsCard = compReadingStatsCard;
    this.compRecordCard = compRecordCard;
    this.continuePayComp = continuePayComp;
    this.flDialogRoot = flDialogRoot;
    this.flLotteryCard = flLotteryCard;
    this.flOpenPush = flOpenPush;
    this.headerBkg = headerBkg;
    this.itemCoupon = itemCoupon;
    this.itemFreeTime = itemFreeTime;
    this.itemOpera = itemOpera;
    this.itemSettingAboutUs = itemSettingAboutUs;
    this.itemSettingAccount = itemSettingAccount;
    this.itemSettingCustomerService = itemSettingCustomerService;
    this.itemSettingSystem = itemSettingSystem;
    this.itemWelfare = itemWelfare;
    this.layoutFooter = layoutFooter;
    this.layoutStatusBar = layoutStatusBar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent; otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from personal_fragment make this cast hold, since ViewDataBinding.bind
    // picks the class by layout id.
    return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
  }
}
