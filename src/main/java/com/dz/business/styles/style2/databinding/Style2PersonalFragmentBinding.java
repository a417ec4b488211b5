/*
 * Declares typed, final references to the views of the style2_personal_fragment layout, along with
 * the static entry points that create a binding for it. Callers either inflate the layout through
 * one of the inflate overloads, or attach to an already inflated view through bind. Every path
 * ends in a ViewDataBinding helper keyed by R.layout.style2_personal_fragment, which returns an
 * instance of this type with the views passed to the constructor. No variables are declared here,
 * so the fields are the binding's whole API: the refresh layout, scroll view, header component,
 * reading stats card, the two setting groups with their items, the footer and the dialog frame.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.refresh.ListLoadEndComp;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical;
import com.dz.business.styles.style2.R;
import com.dz.business.styles.style2.personal.component.PersonalHeaderCompStyle2;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Only field assignments and factories live here; instances come from inflate or bind, which
 * return a ready subclass.
 */
public abstract class Style2PersonalFragmentBinding extends ViewDataBinding {
  /**
   * Each field is final and set exactly once in the constructor, and its annotation declares the
   * view reference non-null, so callers read it without null checks.
   */
  @NonNull
  public final AlphaTopView alphaStatusBarView;

  @NonNull
  public final PersonalReadingStatsComp compReadingStatsCard;

  @NonNull
  public final FrameLayout flDialogRoot;

  @NonNull
  public final DzView headerBkg;

  @NonNull
  public final DzPersonalSettingItemVertical itemActivityCenter;

  @NonNull
  public final DzPersonalSettingItemVertical itemCoupon;

  @NonNull
  public final DzPersonalSettingItemVertical itemReadRecord;

  @NonNull
  public final DzPersonalSettingItemVertical itemSettingAboutUs;

  @NonNull
  public final DzPersonalSettingItemVertical itemSettingAccount;

  @NonNull
  public final DzPersonalSettingItemVertical itemSettingCustomerService;

  @NonNull
  public final DzPersonalSettingItemVertical itemSettingSystem;

  @NonNull
  public final DzPersonalSettingItemVertical itemWelfare;

  @NonNull
  public final ListLoadEndComp layoutFooter;

  @NonNull
  public final PersonalHeaderCompStyle2 layoutHeader;

  @NonNull
  public final DzLinearLayout layoutSettingsGroup1;

  @NonNull
  public final DzLinearLayout layoutSettingsGroup2;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzNestedScrollView scrollView;

  /**
   * Parameters follow alphabetical field order, not layout order. Eight of them are
   * DzPersonalSettingItemVertical and two are DzLinearLayout, so an argument passed out of
   * sequence still compiles but wires the wrong view into the field.
   */
  public Style2PersonalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaTopView alphaStatusBarView, PersonalReadingStatsComp compReadingStatsCard,
      FrameLayout flDialogRoot, DzView headerBkg, DzPersonalSettingItemVertical itemActivityCenter,
      DzPersonalSettingItemVertical itemCoupon, DzPersonalSettingItemVertical itemReadRecord,
      DzPersonalSettingItemVertical itemSettingAboutUs,
      DzPersonalSettingItemVertical itemSettingAccount,
      DzPersonalSettingItemVertical itemSettingCustomerService,
      DzPersonalSettingItemVertical itemSettingSystem,
      DzPersonalSettingItemVertical itemWelfare, ListLoadEndComp layoutFooter,
      PersonalHeaderCompStyle2 layoutHeader, DzLinearLayout layoutSettingsGroup1,
      DzLinearLayout layoutSettingsGroup2, DzSmartRefreshLayout refreshLayout,
      DzNestedScrollView scrollView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaStatusBarView = alphaStatusBarView;
    this.compReadingStatsCard = compReadingStatsCard;
    this.flDialogRoot = flDialogRoot;
    this.headerBkg = headerBkg;
    this.itemActivityCenter = itemActivityCenter;
    this.itemCoupon = itemCoupon;
    this.itemReadRecord = itemReadRecord;
    this.itemSettingAboutUs = itemSettingAboutUs;
    this.itemSettingAccount = itemSettingAccount;
    this.itemSettingCustomerService = itemSettingCustomerService;
    this.itemSettingSystem = itemSettingSystem;
    this.itemWelfare = itemWelfare;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutSettingsGroup1 = layoutSettingsGroup1;
    this.layoutSettingsGroup2 = layoutSettingsGroup2;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static Style2PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot true adds the inflated view to root; false
    // uses root only to resolve the root element's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style2PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied until the view
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads converge on inflateInternal with this layout id.
    // This one forwards root and attachToRoot unchanged.
    return ViewDataBinding.<Style2PersonalFragmentBinding>inflateInternal(inflater, R.layout.style2_personal_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<Style2PersonalFragmentBinding>inflateInternal(inflater, R.layout.style2_personal_fragment, null, false, component);
  }

  public static Style2PersonalFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it creates the binding without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2PersonalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind resolves this layout id to a binding of this type.
    return (Style2PersonalFragmentBinding)bind(component, view, R.layout.style2_personal_fragment);
  }
}
