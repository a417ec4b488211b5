/*
 * Maps this module's recharge and VIP layouts to their data-binding classes so inflated views can
 * be bound. A layout resource id is first turned into a small local id from 1 to 47 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that id, checks the root view's tag
 * against the exact "layout/<name>_0" string for the layout and constructs the matching binding.
 * getLayoutId runs the reverse path, turning such a tag back into a resource id through
 * TagToLayoutIdMap, and collectDependencies lists the mappers of the other modules this one sits
 * beside. All three tables are static and filled once when their class is initialised; the shown
 * methods only read them.
 */
package com.dz.business.recharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.databinding.RechargeActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardItemBindingImpl;
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardRewardBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyLongBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneySingleGearActivityBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeOutsideMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockComp2BindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCommentCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCommentItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipCouponAwardCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCardCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCardItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsNewCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsNormalItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsVipItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipSuccessActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests for the 47 layouts of this package only. A result of null from
 * getDataBinder, or 0 from getLayoutId, means the layout or tag is not one of these 47. The layout
 * id, the local-id constant, the tag string and the binding class must agree for each layout
 * across every table and switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 47 with no gaps. 0 is kept free because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats any id not above 0 as unknown. A layout given id 0
   * could therefore never be bound.
   */
  private static final int LAYOUT_RECHARGEACTIVITY = 1;

  private static final int LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP = 2;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARD = 3;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM = 4;

  private static final int LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD = 5;

  private static final int LAYOUT_RECHARGECOUPONCOMP = 6;

  /**
   * The B variant has its own local id, tag and binding class rather than sharing
   * recharge_coupon_comp's. Each variant needs separate entries in the lookup table, the tag map
   * and the switch.
   */
  private static final int LAYOUT_RECHARGECOUPONCOMPB = 7;

  private static final int LAYOUT_RECHARGECOUPONDIALOG = 8;

  private static final int LAYOUT_RECHARGECOUPONDIALOGFRAGMENT = 9;

  private static final int LAYOUT_RECHARGECOUPONDIALOGITEMCOMP = 10;

  private static final int LAYOUT_RECHARGECOUPONRULEDIALOG = 11;

  private static final int LAYOUT_RECHARGECOUPONTIPCOMP = 12;

  private static final int LAYOUT_RECHARGEMONEYBLOCKCOMP = 13;

  private static final int LAYOUT_RECHARGEMONEYLONGBLOCKCOMP = 14;

  private static final int LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP = 15;

  private static final int LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG = 16;

  private static final int LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP = 17;

  private static final int LAYOUT_RECHARGEPANELOUTSIDECOMP = 18;

  private static final int LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP = 19;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKCOMP = 20;

  /**
   * The trailing 2 belongs to the layout name recharge_pay_way_block_comp2. It is a separate
   * layout from recharge_pay_way_block_comp, not a second id for the same one.
   */
  private static final int LAYOUT_RECHARGEPAYWAYBLOCKCOMP2 = 21;

  private static final int LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP = 22;

  private static final int LAYOUT_RECHARGETIPCOMP = 23;

  private static final int LAYOUT_RECHARGETIPDIALOG = 24;

  private static final int LAYOUT_RECHARGEVIPACTIVITY = 25;

  private static final int LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP = 26;

  private static final int LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB = 27;

  private static final int LAYOUT_RECHARGEVIPCOMMENTCOMP = 28;

  private static final int LAYOUT_RECHARGEVIPCOMMENTITEMCOMP = 29;

  private static final int LAYOUT_RECHARGEVIPCOUPONAWARDCOMP = 30;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKCOMP = 31;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB = 32;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP = 33;

  private static final int LAYOUT_RECHARGEVIPMONEYDESCCOMP = 34;

  private static final int LAYOUT_RECHARGEVIPMONEYTIPSCOMP = 35;

  private static final int LAYOUT_RECHARGEVIPMONEYTIPSCOMPB = 36;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCARDCOMP = 37;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP = 38;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMP = 39;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMPB = 40;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMP = 41;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB = 42;

  private static final int LAYOUT_RECHARGEVIPRIGHTSNEWCOMP = 43;

  private static final int LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP = 44;

  private static final int LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP = 45;

  private static final int LAYOUT_RECHARGEVIPSUCCESSACTIVITY = 46;

  /**
   * This is the highest local id, and it equals the 47 used as the size hint for both lookup
   * tables. Adding a layout means a new constant above 47, and the hints should be raised with it
   * to avoid regrowth.
   */
  private static final int LAYOUT_RECHARGEVIPUSERINFOCOMP = 47;

  /**
   * Translates an R.layout resource id (the key) into one of the local ids above (the value). It
   * is the gate for both getDataBinder overloads: a layout missing from it yields 0, and those
   * methods then return null without reading any tag. The field is public static, so anything that
   * writes to it changes lookups for every caller.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Keys are resource ids, not local ids, so the order of these puts has no effect;
    // SparseIntArray keeps its keys sorted for binary-search lookup. Putting the same layout twice
    // would keep only the last local id given.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity, LAYOUT_RECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_available_to_outside_comp, LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_comp_vip_lottery_card, LAYOUT_RECHARGECOMPVIPLOTTERYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_comp_vip_lottery_card_item, LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_comp_vip_lottery_card_reward, LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_comp, LAYOUT_RECHARGECOUPONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_comp_b, LAYOUT_RECHARGECOUPONCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog, LAYOUT_RECHARGECOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog_fragment, LAYOUT_RECHARGECOUPONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog_item_comp, LAYOUT_RECHARGECOUPONDIALOGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_rule_dialog, LAYOUT_RECHARGECOUPONRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_tip_comp, LAYOUT_RECHARGECOUPONTIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_block_comp, LAYOUT_RECHARGEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_long_block_comp, LAYOUT_RECHARGEMONEYLONGBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_single_gear_activity_block_comp, LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_order_query_failed_dialog, LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_outside_money_block_comp, LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_panel_outside_comp, LAYOUT_RECHARGEPANELOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_panel_outside_single_gear_comp, LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_block_comp, LAYOUT_RECHARGEPAYWAYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_block_comp2, LAYOUT_RECHARGEPAYWAYBLOCKCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_main_vip_block_comp, LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_tip_comp, LAYOUT_RECHARGETIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_tip_dialog, LAYOUT_RECHARGETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_activity, LAYOUT_RECHARGEVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_available_to_outside_comp, LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_available_to_outside_comp_b, LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_comment_comp, LAYOUT_RECHARGEVIPCOMMENTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_comment_item_comp, LAYOUT_RECHARGEVIPCOMMENTITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_coupon_award_comp, LAYOUT_RECHARGEVIPCOUPONAWARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_comp, LAYOUT_RECHARGEVIPMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_comp_b, LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_long_comp, LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_desc_comp, LAYOUT_RECHARGEVIPMONEYDESCCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_tips_comp, LAYOUT_RECHARGEVIPMONEYTIPSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_tips_comp_b, LAYOUT_RECHARGEVIPMONEYTIPSCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_card_comp, LAYOUT_RECHARGEVIPRIGHTSCARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_card_item_comp, LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_comp, LAYOUT_RECHARGEVIPRIGHTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_comp_b, LAYOUT_RECHARGEVIPRIGHTSCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_item_comp, LAYOUT_RECHARGEVIPRIGHTSITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_item_comp_b, LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_new_comp, LAYOUT_RECHARGEVIPRIGHTSNEWCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_normal_item_comp, LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_vip_item_comp, LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_success_activity, LAYOUT_RECHARGEVIPSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_user_info_comp, LAYOUT_RECHARGEVIPUSERINFOCOMP);
  }

  /**
   * Returns a new list of new mapper instances on every call: the data-binding base adapters
   * first, then twelve project modules. The androidx merged mapper adds each of these, and in turn
   * their own dependencies, so that layouts declared outside this package can also be bound.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen adds below, so the list never regrows. Change the
    // number if a dependency is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.alipay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.aliwap.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.paycore.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxpay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxwap.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The layout id is translated to
   * a local id, the root's tag is required and must equal the tag string for that layout, and then
   * the matching binding class is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not registered above, SparseIntArray.get yields 0. Such a layout, for
    // example one from the base module, skips the whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id from 1 to 47 enters this block. Only positive values are ever put into the
    // lookup, so this test is the same as "is registered".
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module. Views from other
      // modules are therefore never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on one of this module's layouts throws instead of returning null. Null is
        // kept to mean "not this module's layout".
        throw new RuntimeException("view must have a tag");
      }
      // All 47 local ids have a case in this switch. For any registered layout the method
      // therefore either returns a binding or throws; it never falls through to the null at the
      // end.
      switch(localizedLayoutId) {
        // Example trace: a layout id of R.layout.recharge_activity looks up local id 1 and lands
        // here. A root tagged "layout/recharge_activity_0" then yields a
        // RechargeActivityBindingImpl built from that root.
        case  LAYOUT_RECHARGEACTIVITY: {
          if ("layout/recharge_activity_0".equals(tag)) {
            return new RechargeActivityBindingImpl(component, view);
          }
          // The match uses equals on the tag object, so a non-String tag also fails. A tag
          // belonging to another layout lands here too, for example "layout/recharge_tip_comp_0"
          // on a view passed with recharge_activity's id.
          throw new IllegalArgumentException("The tag for recharge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP: {
          if ("layout/recharge_available_to_outside_comp_0".equals(tag)) {
            return new RechargeAvailableToOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_available_to_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARD: {
          if ("layout/recharge_comp_vip_lottery_card_0".equals(tag)) {
            return new RechargeCompVipLotteryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM: {
          if ("layout/recharge_comp_vip_lottery_card_item_0".equals(tag)) {
            // This binding class has a View[] constructor, so the single root is wrapped in a
            // one-element array. Each of the 21 layouts handled this way also has a case in the
            // View[] overload below, which passes the caller's array straight through.
            return new RechargeCompVipLotteryCardItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD: {
          if ("layout/recharge_comp_vip_lottery_card_reward_0".equals(tag)) {
            return new RechargeCompVipLotteryCardRewardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONCOMP: {
          if ("layout/recharge_coupon_comp_0".equals(tag)) {
            return new RechargeCouponCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONCOMPB: {
          if ("layout/recharge_coupon_comp_b_0".equals(tag)) {
            return new RechargeCouponCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            // recharge_coupon_dialog takes the array form, while recharge_coupon_dialog_fragment
            // in the next case takes a plain View. The constructor shape belongs to each binding
            // class, so copying a neighbouring case when adding a layout can pick the wrong one.
            return new RechargeCouponDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOGFRAGMENT: {
          if ("layout/recharge_coupon_dialog_fragment_0".equals(tag)) {
            return new RechargeCouponDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOGITEMCOMP: {
          if ("layout/recharge_coupon_dialog_item_comp_0".equals(tag)) {
            return new RechargeCouponDialogItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            return new RechargeCouponTipCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYBLOCKCOMP: {
          if ("layout/recharge_money_block_comp_0".equals(tag)) {
            // The money-block layouts that follow are plain-view bindings, unlike the tip, comment
            // and rights-item layouts further down, which use the array form.
            return new RechargeMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYLONGBLOCKCOMP: {
          if ("layout/recharge_money_long_block_comp_0".equals(tag)) {
            return new RechargeMoneyLongBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_long_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYSINGLEGEARACTIVITYBLOCKCOMP: {
          if ("layout/recharge_money_single_gear_activity_block_comp_0".equals(tag)) {
            return new RechargeMoneySingleGearActivityBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_single_gear_activity_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP: {
          if ("layout/recharge_outside_money_block_comp_0".equals(tag)) {
            return new RechargeOutsideMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_outside_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPANELOUTSIDECOMP: {
          if ("layout/recharge_panel_outside_comp_0".equals(tag)) {
            return new RechargePanelOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPANELOUTSIDESINGLEGEARCOMP: {
          if ("layout/recharge_panel_outside_single_gear_comp_0".equals(tag)) {
            return new RechargePanelOutsideSingleGearCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_panel_outside_single_gear_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKCOMP: {
          if ("layout/recharge_pay_way_block_comp_0".equals(tag)) {
            return new RechargePayWayBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKCOMP2: {
          // The tag keeps the digit of the layout name before the "_0" suffix, giving
          // "layout/recharge_pay_way_block_comp2_0". It must match the key for this layout in
          // TagToLayoutIdMap exactly.
          if ("layout/recharge_pay_way_block_comp2_0".equals(tag)) {
            return new RechargePayWayBlockComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            // recharge_pay_way_main_vip_block_comp uses the array form, unlike the two pay-way
            // block layouts above. It is one of the 21 layouts repeated in the View[] overload.
            return new RechargePayWayMainVipBlockCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPCOMP: {
          if ("layout/recharge_tip_comp_0".equals(tag)) {
            return new RechargeTipCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new RechargeTipDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPACTIVITY: {
          if ("layout/recharge_vip_activity_0".equals(tag)) {
            return new RechargeVipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP: {
          if ("layout/recharge_vip_available_to_outside_comp_0".equals(tag)) {
            return new RechargeVipAvailableToOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_available_to_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMPB: {
          if ("layout/recharge_vip_available_to_outside_comp_b_0".equals(tag)) {
            return new RechargeVipAvailableToOutsideCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_available_to_outside_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTCOMP: {
          if ("layout/recharge_vip_comment_comp_0".equals(tag)) {
            return new RechargeVipCommentCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTITEMCOMP: {
          if ("layout/recharge_vip_comment_item_comp_0".equals(tag)) {
            return new RechargeVipCommentItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOUPONAWARDCOMP: {
          if ("layout/recharge_vip_coupon_award_comp_0".equals(tag)) {
            return new RechargeVipCouponAwardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_coupon_award_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKCOMP: {
          if ("layout/recharge_vip_money_block_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKCOMPB: {
          // Each B variant checks its own "_b_0" tag. A view inflated from
          // recharge_vip_money_block_comp but passed with this layout's id would throw, because
          // the tag without "_b" does not match.
          if ("layout/recharge_vip_money_block_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyBlockCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP: {
          if ("layout/recharge_vip_money_block_long_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockLongCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_long_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMP: {
          if ("layout/recharge_vip_money_tips_comp_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMPB: {
          if ("layout/recharge_vip_money_tips_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDCOMP: {
          if ("layout/recharge_vip_rights_card_comp_0".equals(tag)) {
            return new RechargeVipRightsCardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP: {
          if ("layout/recharge_vip_rights_card_item_comp_0".equals(tag)) {
            return new RechargeVipRightsCardItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMP: {
          if ("layout/recharge_vip_rights_comp_0".equals(tag)) {
            // recharge_vip_rights_comp and its B variant take a plain View, while the rights item,
            // card and new layouts take arrays. Only the latter appear in the View[] overload.
            return new RechargeVipRightsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMPB: {
          if ("layout/recharge_vip_rights_comp_b_0".equals(tag)) {
            return new RechargeVipRightsCompBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB: {
          if ("layout/recharge_vip_rights_item_comp_b_0".equals(tag)) {
            return new RechargeVipRightsItemCompBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNEWCOMP: {
          if ("layout/recharge_vip_rights_new_comp_0".equals(tag)) {
            return new RechargeVipRightsNewCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_new_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP: {
          if ("layout/recharge_vip_rights_normal_item_comp_0".equals(tag)) {
            return new RechargeVipRightsNormalItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_normal_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP: {
          if ("layout/recharge_vip_rights_vip_item_comp_0".equals(tag)) {
            return new RechargeVipRightsVipItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_vip_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPSUCCESSACTIVITY: {
          if ("layout/recharge_vip_success_activity_0".equals(tag)) {
            return new RechargeVipSuccessActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_success_activity is invalid. Received: " + tag);
        }
        // This is the last local id, 47. A new layout needs a constant above it, a lookup entry, a
        // case here and a tag in TagToLayoutIdMap. If its binding takes a View[], it also needs a
        // case in the array overload.
        case  LAYOUT_RECHARGEVIPUSERINFOCOMP: {
          if ("layout/recharge_vip_user_info_comp_0".equals(tag)) {
            return new RechargeVipUserInfoCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_user_info_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. In that case the view's tag is never read.
    return null;
  }

  /**
   * Turns a root view's tag back into an R.layout id through TagToLayoutIdMap. It returns 0 for a
   * null tag or an unknown tag, which is the same not-found value the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/recharge_tip_comp_0" yields R.layout.recharge_tip_comp.
    // "layout/recharge_tip_comp_1", or a tag from another module, finds no key, so tmpVal is null
    // and 0 is returned.
    Integer tmpVal = TagToLayoutIdMap.TAG_TO_LAYOUT_ID.get(tag);
    // Unboxing happens only after the null test, so an unknown tag never causes a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in BrIdNames. Only id 0 is registered, so every
   * other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a layout passed as several root views. Only the 21 layouts whose
   * binding classes take a View[] have cases here. Any other registered layout gets past the tag
   * check, falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This check is what keeps views[0]
    // below from failing.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on a registered layout throws. This holds
        // even for layouts with no case here, for example recharge_activity passed with an
        // untagged first view.
        throw new RuntimeException("view must have a tag");
      }
      // The case order here does not follow local-id order; recharge_tip_dialog, 24, comes before
      // recharge_coupon_rule_dialog, 11. A switch matches by value, so the order has no effect.
      switch(localizedLayoutId) {
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDITEM: {
          if ("layout/recharge_comp_vip_lottery_card_item_0".equals(tag)) {
            // The caller's array reference is handed to the binding constructor; this method does
            // not build a new array.
            return new RechargeCompVipLotteryCardItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOMPVIPLOTTERYCARDREWARD: {
          if ("layout/recharge_comp_vip_lottery_card_reward_0".equals(tag)) {
            return new RechargeCompVipLotteryCardRewardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_comp_vip_lottery_card_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            return new RechargeCouponDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            return new RechargePayWayMainVipBlockCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new RechargeTipDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            return new RechargeCouponTipCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTCOMP: {
          if ("layout/recharge_vip_comment_comp_0".equals(tag)) {
            return new RechargeVipCommentCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOMMENTITEMCOMP: {
          if ("layout/recharge_vip_comment_item_comp_0".equals(tag)) {
            return new RechargeVipCommentItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_comment_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPCOUPONAWARDCOMP: {
          if ("layout/recharge_vip_coupon_award_comp_0".equals(tag)) {
            return new RechargeVipCouponAwardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_coupon_award_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMP: {
          if ("layout/recharge_vip_money_tips_comp_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYTIPSCOMPB: {
          if ("layout/recharge_vip_money_tips_comp_b_0".equals(tag)) {
            return new RechargeVipMoneyTipsCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_tips_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDCOMP: {
          if ("layout/recharge_vip_rights_card_comp_0".equals(tag)) {
            return new RechargeVipRightsCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCARDITEMCOMP: {
          if ("layout/recharge_vip_rights_card_item_comp_0".equals(tag)) {
            return new RechargeVipRightsCardItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_card_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMPB: {
          if ("layout/recharge_vip_rights_item_comp_b_0".equals(tag)) {
            return new RechargeVipRightsItemCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNEWCOMP: {
          if ("layout/recharge_vip_rights_new_comp_0".equals(tag)) {
            return new RechargeVipRightsNewCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_new_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSNORMALITEMCOMP: {
          if ("layout/recharge_vip_rights_normal_item_comp_0".equals(tag)) {
            return new RechargeVipRightsNormalItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_normal_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSVIPITEMCOMP: {
          if ("layout/recharge_vip_rights_vip_item_comp_0".equals(tag)) {
            return new RechargeVipRightsVipItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_vip_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts and for registered layouts that have no View[] case. For
    // example, recharge_vip_activity passed as an array with the correct tag returns null here
    // rather than throwing.
    return null;
  }

  /**
   * Holds the names of binding-variable ids for convertBrIdToString. The capacity of 1 matches the
   * single entry registered below.
   */
  public static class BrIdNames {
    public static final SparseArray<String> NAMES = new SparseArray<String>(1);

    static {
      NAMES.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: the keys are the exact tag strings and the values
   * are the R.layout ids. Each key must match the literal in its layout's case or cases character
   * for character, or getLayoutId and getDataBinder will disagree about a view.
   */
  public static class TagToLayoutIdMap {
    /**
     * A HashMap capacity of 47 rounds up to a 64-slot table with a resize threshold of 48 at the
     * default load factor of 0.75. All 47 entries fit without rehashing, and a 49th entry would
     * trigger one resize.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(47);

    static {
      // Every key follows the pattern "layout/" plus the layout name plus "_0", which is the same
      // string getDataBinder compares against. Renaming a layout means updating the key here, the
      // literal in each case for it, and the R.layout references.
      TAG_TO_LAYOUT_ID.put("layout/recharge_activity_0", R.layout.recharge_activity);
      TAG_TO_LAYOUT_ID.put("layout/recharge_available_to_outside_comp_0", R.layout.recharge_available_to_outside_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_comp_vip_lottery_card_0", R.layout.recharge_comp_vip_lottery_card);
      TAG_TO_LAYOUT_ID.put("layout/recharge_comp_vip_lottery_card_item_0", R.layout.recharge_comp_vip_lottery_card_item);
      TAG_TO_LAYOUT_ID.put("layout/recharge_comp_vip_lottery_card_reward_0", R.layout.recharge_comp_vip_lottery_card_reward);
      TAG_TO_LAYOUT_ID.put("layout/recharge_coupon_comp_0", R.layout.recharge_coupon_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_coupon_comp_b_0", R.layout.recharge_coupon_comp_b);
      TAG_TO_LAYOUT_ID.put("layout/recharge_coupon_dialog_0", R.layout.recharge_coupon_dialog);
      TAG_TO_LAYOUT_ID.put("layout/recharge_coupon_dialog_fragment_0", R.layout.recharge_coupon_dialog_fragment);
      TAG_TO_LAYOUT_ID.put("layout/recharge_coupon_dialog_item_comp_0", R.layout.recharge_coupon_dialog_item_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_coupon_rule_dialog_0", R.layout.recharge_coupon_rule_dialog);
      TAG_TO_LAYOUT_ID.put("layout/recharge_coupon_tip_comp_0", R.layout.recharge_coupon_tip_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_money_block_comp_0", R.layout.recharge_money_block_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_money_long_block_comp_0", R.layout.recharge_money_long_block_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_money_single_gear_activity_block_comp_0", R.layout.recharge_money_single_gear_activity_block_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_order_query_failed_dialog_0", R.layout.recharge_order_query_failed_dialog);
      TAG_TO_LAYOUT_ID.put("layout/recharge_outside_money_block_comp_0", R.layout.recharge_outside_money_block_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_panel_outside_comp_0", R.layout.recharge_panel_outside_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_panel_outside_single_gear_comp_0", R.layout.recharge_panel_outside_single_gear_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_pay_way_block_comp_0", R.layout.recharge_pay_way_block_comp);
      // As in the switch, the name's own trailing 2 stays in front of "_0". Dropping it would make
      // this tag resolve to nothing while getDataBinder still expects it.
      TAG_TO_LAYOUT_ID.put("layout/recharge_pay_way_block_comp2_0", R.layout.recharge_pay_way_block_comp2);
      TAG_TO_LAYOUT_ID.put("layout/recharge_pay_way_main_vip_block_comp_0", R.layout.recharge_pay_way_main_vip_block_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_tip_comp_0", R.layout.recharge_tip_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_tip_dialog_0", R.layout.recharge_tip_dialog);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_activity_0", R.layout.recharge_vip_activity);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_available_to_outside_comp_0", R.layout.recharge_vip_available_to_outside_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_available_to_outside_comp_b_0", R.layout.recharge_vip_available_to_outside_comp_b);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_comment_comp_0", R.layout.recharge_vip_comment_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_comment_item_comp_0", R.layout.recharge_vip_comment_item_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_coupon_award_comp_0", R.layout.recharge_vip_coupon_award_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_money_block_comp_0", R.layout.recharge_vip_money_block_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_money_block_comp_b_0", R.layout.recharge_vip_money_block_comp_b);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_money_block_long_comp_0", R.layout.recharge_vip_money_block_long_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_money_desc_comp_0", R.layout.recharge_vip_money_desc_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_money_tips_comp_0", R.layout.recharge_vip_money_tips_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_money_tips_comp_b_0", R.layout.recharge_vip_money_tips_comp_b);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_card_comp_0", R.layout.recharge_vip_rights_card_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_card_item_comp_0", R.layout.recharge_vip_rights_card_item_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_comp_0", R.layout.recharge_vip_rights_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_comp_b_0", R.layout.recharge_vip_rights_comp_b);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_item_comp_0", R.layout.recharge_vip_rights_item_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_item_comp_b_0", R.layout.recharge_vip_rights_item_comp_b);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_new_comp_0", R.layout.recharge_vip_rights_new_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_normal_item_comp_0", R.layout.recharge_vip_rights_normal_item_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_rights_vip_item_comp_0", R.layout.recharge_vip_rights_vip_item_comp);
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_success_activity_0", R.layout.recharge_vip_success_activity);
      // This is the last of the 47 keys. The number of entries here, in INTERNAL_LAYOUT_ID_LOOKUP
      // and among the LAYOUT_ constants must stay equal. A tag registered only here would give
      // getLayoutId an id for which getDataBinder returns null.
      TAG_TO_LAYOUT_ID.put("layout/recharge_vip_user_info_comp_0", R.layout.recharge_vip_user_info_comp);
    }
  }
}
