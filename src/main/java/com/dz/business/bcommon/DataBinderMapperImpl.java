/*
 * Turns a root view inflated from one of this module's 26 layouts into its binding object, and
 * answers the reverse questions: which layout a root tag names, and what name a binding variable
 * id carries. A binding lookup goes through INTERNAL_LAYOUT_ID_LOOKUP, which maps a resource
 * layout id to a small local number that a switch dispatches on. Both getDataBinder overloads
 * translate the id first, then require the root view's tag to equal one exact "layout/<name>_0"
 * string before calling the binding constructor. A mismatched tag therefore throws instead of
 * producing the wrong binding class. Ids from outside the table yield null, getLayoutId reads
 * LayoutTagLookup to go from a tag back to a resource id, and collectDependencies lists eight
 * further mappers from other packages.
 */
package com.dz.business.bcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.databinding.BcommonAdTimePendantBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompGearPriceBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompOperaCouponBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompOperationCouponBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompReadExitBookRecBindingImpl;
import com.dz.business.bcommon.databinding.BcommonFreeTimeByAdDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonGotoLoginDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonMarketingDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonOpenPushPermissionCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonOperationHightlightsPreviewDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonOpreationBookDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideHonorBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideHuaweiBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideOppoBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideVivoBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushGuideXiaomiBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPushPermissionDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeRightsCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeRightsItemCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeSingleGearDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonRechargeVipDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonShareDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonShareItemCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonWidgetPermissonBindingImpl;
import com.dz.business.bcommon.databinding.BcomonDialogOperationReadExitBookRecBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and written once in static initializers, so instances hold no fields of
 * their own and every instance reads the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 26, in alphabetical order of the layout names. 0 is
   * left unused because SparseIntArray.get returns 0 for a missing key, and both getDataBinder
   * overloads read 0 as "not one of these layouts".
   */
  private static final int LAYOUT_BCOMMON_AD_TIME_PENDANT = 1;

  private static final int LAYOUT_BCOMMON_COMP_GEAR_PRICE = 2;

  private static final int LAYOUT_BCOMMON_COMP_OPERA_COUPON = 3;

  private static final int LAYOUT_BCOMMON_COMP_OPERATION_COUPON = 4;

  private static final int LAYOUT_BCOMMON_COMP_READ_EXIT_BOOK_REC = 5;

  private static final int LAYOUT_BCOMMON_FREE_TIME_BY_AD_DIALOG_COMP = 6;

  private static final int LAYOUT_BCOMMON_GOTO_LOGIN_DIALOG_COMP = 7;

  private static final int LAYOUT_BCOMMON_MARKETING_DIALOG = 8;

  private static final int LAYOUT_BCOMMON_OPEN_PUSH_PERMISSION_COMP = 9;

  private static final int LAYOUT_BCOMMON_OPERATION_HIGHTLIGHTS_PREVIEW_DIALOG = 10;

  private static final int LAYOUT_BCOMMON_OPREATION_BOOK_DIALOG = 11;

  private static final int LAYOUT_BCOMMON_POLICY_TIPS_COMP = 12;

  private static final int LAYOUT_BCOMMON_PUSH_GUIDE_HONOR = 13;

  private static final int LAYOUT_BCOMMON_PUSH_GUIDE_HUAWEI = 14;

  private static final int LAYOUT_BCOMMON_PUSH_GUIDE_OPPO = 15;

  private static final int LAYOUT_BCOMMON_PUSH_GUIDE_VIVO = 16;

  private static final int LAYOUT_BCOMMON_PUSH_GUIDE_XIAOMI = 17;

  private static final int LAYOUT_BCOMMON_PUSH_PERMISSION_DIALOG_COMP = 18;

  private static final int LAYOUT_BCOMMON_RECHARGE_RIGHTS_COMP = 19;

  private static final int LAYOUT_BCOMMON_RECHARGE_RIGHTS_ITEM_COMP = 20;

  private static final int LAYOUT_BCOMMON_RECHARGE_SINGLE_GEAR_DIALOG_COMP = 21;

  private static final int LAYOUT_BCOMMON_RECHARGE_VIP_DIALOG_COMP = 22;

  private static final int LAYOUT_BCOMMON_SHARE_DIALOG_COMP = 23;

  private static final int LAYOUT_BCOMMON_SHARE_ITEM_COMP = 24;

  private static final int LAYOUT_BCOMMON_WIDGET_PERMISSON = 25;

  /**
   * This is the highest local number, and it equals the capacity of 26 given to both lookup
   * tables. Adding a layout needs a new constant here, a put in each static block, and a case in
   * each getDataBinder overload that should handle it.
   */
  private static final int LAYOUT_BCOMON_DIALOG_OPERATION_READ_EXIT_BOOK_REC = 26;

  /**
   * Keyed by the R.layout resource id and valued by the local number above. The static block below
   * fills it when the class initializes, which Java completes before any method of the class can
   * run, so every lookup sees all 26 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one resource id with its local number. A layout left out of this block is
    // never bound by this mapper, even if its case exists in a switch, because the lookup would
    // return 0 and skip the switch entirely.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_ad_time_pendant, LAYOUT_BCOMMON_AD_TIME_PENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_gear_price, LAYOUT_BCOMMON_COMP_GEAR_PRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_opera_coupon, LAYOUT_BCOMMON_COMP_OPERA_COUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_operation_coupon, LAYOUT_BCOMMON_COMP_OPERATION_COUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_comp_read_exit_book_rec, LAYOUT_BCOMMON_COMP_READ_EXIT_BOOK_REC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_free_time_by_ad_dialog_comp, LAYOUT_BCOMMON_FREE_TIME_BY_AD_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_goto_login_dialog_comp, LAYOUT_BCOMMON_GOTO_LOGIN_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_marketing_dialog, LAYOUT_BCOMMON_MARKETING_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_open_push_permission_comp, LAYOUT_BCOMMON_OPEN_PUSH_PERMISSION_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_operation_hightlights_preview_dialog, LAYOUT_BCOMMON_OPERATION_HIGHTLIGHTS_PREVIEW_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_opreation_book_dialog, LAYOUT_BCOMMON_OPREATION_BOOK_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_policy_tips_comp, LAYOUT_BCOMMON_POLICY_TIPS_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_honor, LAYOUT_BCOMMON_PUSH_GUIDE_HONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_huawei, LAYOUT_BCOMMON_PUSH_GUIDE_HUAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_oppo, LAYOUT_BCOMMON_PUSH_GUIDE_OPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_vivo, LAYOUT_BCOMMON_PUSH_GUIDE_VIVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_guide_xiaomi, LAYOUT_BCOMMON_PUSH_GUIDE_XIAOMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_push_permission_dialog_comp, LAYOUT_BCOMMON_PUSH_PERMISSION_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_rights_comp, LAYOUT_BCOMMON_RECHARGE_RIGHTS_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_rights_item_comp, LAYOUT_BCOMMON_RECHARGE_RIGHTS_ITEM_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_single_gear_dialog_comp, LAYOUT_BCOMMON_RECHARGE_SINGLE_GEAR_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_recharge_vip_dialog_comp, LAYOUT_BCOMMON_RECHARGE_VIP_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_share_dialog_comp, LAYOUT_BCOMMON_SHARE_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_share_item_comp, LAYOUT_BCOMMON_SHARE_ITEM_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcommon_widget_permisson, LAYOUT_BCOMMON_WIDGET_PERMISSON);
    // This entry's prefix is spelled bcomon, not bcommon. The tag literal in the switch and the
    // key in LayoutTagLookup use the same spelling, and all three must agree for the layout to be
    // found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.bcommon.R.layout.bcomon_dialog_operation_read_exit_book_rec, LAYOUT_BCOMON_DIALOG_OPERATION_READ_EXIT_BOOK_REC);
  }

  /**
   * Builds the binding for a layout whose root is one view. Example: layoutId =
   * R.layout.bcommon_push_guide_oppo maps to 15, and the tag must then be
   * "layout/bcommon_push_guide_oppo_0". The result is a BcommonPushGuideOppoBindingImpl built from
   * the view wrapped in a one-element array. Any id missing from the table returns null without
   * the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key. That default is how ids outside these 26
    // layouts are told apart from the ones handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so a foreign layout whose
      // root has no tag still gets null back rather than an exception.
      final Object tag = view.getTag();
      // For a layout in the table, a missing tag is an error rather than a mismatch. It throws
      // RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a case for every local number from 1 to 26. Any id that passed the check
      // above therefore either returns a binding or throws, and the final return null is reached
      // only through a failed lookup.
      switch(localizedLayoutId) {
        // Every case has the same shape. The literal's equals is called with the tag as argument,
        // so a tag that is not a String simply fails the comparison and lands on the throw below.
        case  LAYOUT_BCOMMON_AD_TIME_PENDANT: {
          if ("layout/bcommon_ad_time_pendant_0".equals(tag)) {
            return new BcommonAdTimePendantBindingImpl(component, new View[]{view});
          }
          // A present but different tag means the view was not inflated from this layout. The
          // exception text carries the received value, and no binding is created.
          throw new IllegalArgumentException("The tag for bcommon_ad_time_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_COMP_GEAR_PRICE: {
          if ("layout/bcommon_comp_gear_price_0".equals(tag)) {
            return new BcommonCompGearPriceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_gear_price is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_COMP_OPERA_COUPON: {
          if ("layout/bcommon_comp_opera_coupon_0".equals(tag)) {
            // This constructor takes the view itself. So do the marketing dialog, hightlights
            // preview, recharge rights, widget permisson and bcomon dialog bindings. The other
            // twenty take a View array, which is why the single view is wrapped as new
            // View[]{view} for them.
            return new BcommonCompOperaCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_opera_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_COMP_OPERATION_COUPON: {
          if ("layout/bcommon_comp_operation_coupon_0".equals(tag)) {
            return new BcommonCompOperationCouponBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_operation_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_COMP_READ_EXIT_BOOK_REC: {
          if ("layout/bcommon_comp_read_exit_book_rec_0".equals(tag)) {
            return new BcommonCompReadExitBookRecBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_FREE_TIME_BY_AD_DIALOG_COMP: {
          if ("layout/bcommon_free_time_by_ad_dialog_comp_0".equals(tag)) {
            return new BcommonFreeTimeByAdDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_free_time_by_ad_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_GOTO_LOGIN_DIALOG_COMP: {
          if ("layout/bcommon_goto_login_dialog_comp_0".equals(tag)) {
            return new BcommonGotoLoginDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_MARKETING_DIALOG: {
          if ("layout/bcommon_marketing_dialog_0".equals(tag)) {
            // Single-View constructor again, and this layout has no case in the View[] overload
            // below, so it can only be bound through this method.
            return new BcommonMarketingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_marketing_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_OPEN_PUSH_PERMISSION_COMP: {
          if ("layout/bcommon_open_push_permission_comp_0".equals(tag)) {
            return new BcommonOpenPushPermissionCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_open_push_permission_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_OPERATION_HIGHTLIGHTS_PREVIEW_DIALOG: {
          if ("layout/bcommon_operation_hightlights_preview_dialog_0".equals(tag)) {
            // Like opera coupon and marketing dialog, this binding is built from the view directly
            // and appears only in this overload.
            return new BcommonOperationHightlightsPreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_operation_hightlights_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_OPREATION_BOOK_DIALOG: {
          if ("layout/bcommon_opreation_book_dialog_0".equals(tag)) {
            return new BcommonOpreationBookDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_opreation_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_POLICY_TIPS_COMP: {
          if ("layout/bcommon_policy_tips_comp_0".equals(tag)) {
            return new BcommonPolicyTipsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_HONOR: {
          if ("layout/bcommon_push_guide_honor_0".equals(tag)) {
            return new BcommonPushGuideHonorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_HUAWEI: {
          if ("layout/bcommon_push_guide_huawei_0".equals(tag)) {
            return new BcommonPushGuideHuaweiBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_huawei is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_OPPO: {
          if ("layout/bcommon_push_guide_oppo_0".equals(tag)) {
            return new BcommonPushGuideOppoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_oppo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_VIVO: {
          if ("layout/bcommon_push_guide_vivo_0".equals(tag)) {
            return new BcommonPushGuideVivoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_XIAOMI: {
          if ("layout/bcommon_push_guide_xiaomi_0".equals(tag)) {
            return new BcommonPushGuideXiaomiBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_xiaomi is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_PERMISSION_DIALOG_COMP: {
          if ("layout/bcommon_push_permission_dialog_comp_0".equals(tag)) {
            return new BcommonPushPermissionDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_push_permission_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_RECHARGE_RIGHTS_COMP: {
          if ("layout/bcommon_recharge_rights_comp_0".equals(tag)) {
            // Only the rights comp takes a plain View here. The neighbouring rights item comp
            // takes an array and is also handled by the View[] overload.
            return new BcommonRechargeRightsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_RECHARGE_RIGHTS_ITEM_COMP: {
          if ("layout/bcommon_recharge_rights_item_comp_0".equals(tag)) {
            return new BcommonRechargeRightsItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_RECHARGE_SINGLE_GEAR_DIALOG_COMP: {
          if ("layout/bcommon_recharge_single_gear_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeSingleGearDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_single_gear_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_RECHARGE_VIP_DIALOG_COMP: {
          if ("layout/bcommon_recharge_vip_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeVipDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_vip_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_SHARE_DIALOG_COMP: {
          if ("layout/bcommon_share_dialog_comp_0".equals(tag)) {
            return new BcommonShareDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_share_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_SHARE_ITEM_COMP: {
          if ("layout/bcommon_share_item_comp_0".equals(tag)) {
            return new BcommonShareItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_share_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_WIDGET_PERMISSON: {
          if ("layout/bcommon_widget_permisson_0".equals(tag)) {
            // Single-View constructor; a View[] request for this layout id gets no binding from
            // the other overload.
            return new BcommonWidgetPermissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_widget_permisson is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMON_DIALOG_OPERATION_READ_EXIT_BOOK_REC: {
          if ("layout/bcomon_dialog_operation_read_exit_book_rec_0".equals(tag)) {
            // Last of the six single-View cases; like the others it has no counterpart in the
            // View[] switch.
            return new BcomonDialogOperationReadExitBookRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcomon_dialog_operation_read_exit_book_rec is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every in-table
    // id returns or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource layout id. Example:
   * "layout/bcommon_share_item_comp_0" gives R.layout.bcommon_share_item_comp, while a tag
   * belonging to some other layout, or any other string, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. LayoutTagLookup is never given a null key, so the map lookup
    // could not find one anyway.
    if (tag == null) {
      return 0;
    }
    // The table stores boxed Integers. Returning a missing entry straight as int would unbox null
    // and throw NullPointerException, so the absent case is mapped to 0 first.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. BR_NAMES holds only id 0 with the name "_all", so
   * every other id returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Builds a binding whose layout root is made of several views, given in order in views. Only the
   * first view's tag is checked; the remaining views are passed to the constructor without being
   * read here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] exists
    // when it is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the id is not in the table, so the
    // method skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch. For one of the six single-View layouts, a null tag
      // on views[0] therefore still throws, even though no case below would build a binding for
      // it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers only 20 of the 26 local numbers, the ones whose binding takes a View
      // array. The other six pass the lookup and tag-null check, match no case, fall out of the
      // switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BCOMMON_AD_TIME_PENDANT: {
          if ("layout/bcommon_ad_time_pendant_0".equals(tag)) {
            return new BcommonAdTimePendantBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_ad_time_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_COMP_GEAR_PRICE: {
          if ("layout/bcommon_comp_gear_price_0".equals(tag)) {
            return new BcommonCompGearPriceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_gear_price is invalid. Received: " + tag);
        }
        // No case for local number 3 (bcommon_comp_opera_coupon) sits between 2 and 4 here,
        // because that binding is built from a single View in the other overload.
        case  LAYOUT_BCOMMON_COMP_OPERATION_COUPON: {
          if ("layout/bcommon_comp_operation_coupon_0".equals(tag)) {
            return new BcommonCompOperationCouponBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_operation_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_COMP_READ_EXIT_BOOK_REC: {
          if ("layout/bcommon_comp_read_exit_book_rec_0".equals(tag)) {
            return new BcommonCompReadExitBookRecBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_FREE_TIME_BY_AD_DIALOG_COMP: {
          if ("layout/bcommon_free_time_by_ad_dialog_comp_0".equals(tag)) {
            return new BcommonFreeTimeByAdDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_free_time_by_ad_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_GOTO_LOGIN_DIALOG_COMP: {
          if ("layout/bcommon_goto_login_dialog_comp_0".equals(tag)) {
            return new BcommonGotoLoginDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_OPEN_PUSH_PERMISSION_COMP: {
          if ("layout/bcommon_open_push_permission_comp_0".equals(tag)) {
            return new BcommonOpenPushPermissionCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_open_push_permission_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_OPREATION_BOOK_DIALOG: {
          if ("layout/bcommon_opreation_book_dialog_0".equals(tag)) {
            return new BcommonOpreationBookDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_opreation_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_POLICY_TIPS_COMP: {
          if ("layout/bcommon_policy_tips_comp_0".equals(tag)) {
            return new BcommonPolicyTipsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_HONOR: {
          if ("layout/bcommon_push_guide_honor_0".equals(tag)) {
            return new BcommonPushGuideHonorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_HUAWEI: {
          if ("layout/bcommon_push_guide_huawei_0".equals(tag)) {
            return new BcommonPushGuideHuaweiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_huawei is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_OPPO: {
          if ("layout/bcommon_push_guide_oppo_0".equals(tag)) {
            return new BcommonPushGuideOppoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_oppo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_VIVO: {
          if ("layout/bcommon_push_guide_vivo_0".equals(tag)) {
            return new BcommonPushGuideVivoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_GUIDE_XIAOMI: {
          if ("layout/bcommon_push_guide_xiaomi_0".equals(tag)) {
            return new BcommonPushGuideXiaomiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_guide_xiaomi is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_PUSH_PERMISSION_DIALOG_COMP: {
          if ("layout/bcommon_push_permission_dialog_comp_0".equals(tag)) {
            return new BcommonPushPermissionDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_push_permission_dialog_comp is invalid. Received: " + tag);
        }
        // Number 19, the recharge rights comp, is skipped here for the same reason: its binding is
        // built from a single View.
        case  LAYOUT_BCOMMON_RECHARGE_RIGHTS_ITEM_COMP: {
          if ("layout/bcommon_recharge_rights_item_comp_0".equals(tag)) {
            return new BcommonRechargeRightsItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_RECHARGE_SINGLE_GEAR_DIALOG_COMP: {
          if ("layout/bcommon_recharge_single_gear_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeSingleGearDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_single_gear_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_RECHARGE_VIP_DIALOG_COMP: {
          if ("layout/bcommon_recharge_vip_dialog_comp_0".equals(tag)) {
            return new BcommonRechargeVipDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_recharge_vip_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMON_SHARE_DIALOG_COMP: {
          if ("layout/bcommon_share_dialog_comp_0".equals(tag)) {
            return new BcommonShareDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_share_dialog_comp is invalid. Received: " + tag);
        }
        // Cases 25 and 26, widget permisson and the bcomon dialog, are absent after this last
        // case, so their ids end at the return null below.
        case  LAYOUT_BCOMMON_SHARE_ITEM_COMP: {
          if ("layout/bcommon_share_item_comp_0".equals(tag)) {
            return new BcommonShareItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_share_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for null or empty views, for ids outside the table, and for the six in-table layouts
    // that have no case in this switch.
    return null;
  }

  /**
   * Returns the mappers of the other packages listed below, as fresh instances on every call. This
   * class keeps no reference to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly eight entries are added, matching the initial capacity of 8, so the list never needs
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the data-binding library's base adapters package. The remaining
    // seven are project packages, added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    // The returned list is a new ArrayList each time, so a caller may change it without affecting
    // later calls.
    return result;
  }

  /**
   * Name table used by convertBrIdToString. As a static nested class it is initialized only when
   * first used, not when the outer class loads.
   */
  public static class BrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so "_all" is the only non-null name convertBrIdToString can
      // return.
      BR_NAMES.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. It is initialized lazily on first use, separately
   * from INTERNAL_LAYOUT_ID_LOOKUP, which fills when the outer class initializes.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are the same tag strings the getDataBinder switches compare against. A key changed here
     * without the matching literal there would make getLayoutId and getDataBinder disagree about
     * which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(26);

    static {
      // Each tag is "layout/" followed by the resource name and "_0", and maps to the same
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      LAYOUT_ID_BY_TAG.put("layout/bcommon_ad_time_pendant_0", com.dz.business.bcommon.R.layout.bcommon_ad_time_pendant);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_comp_gear_price_0", com.dz.business.bcommon.R.layout.bcommon_comp_gear_price);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_comp_opera_coupon_0", com.dz.business.bcommon.R.layout.bcommon_comp_opera_coupon);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_comp_operation_coupon_0", com.dz.business.bcommon.R.layout.bcommon_comp_operation_coupon);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_comp_read_exit_book_rec_0", com.dz.business.bcommon.R.layout.bcommon_comp_read_exit_book_rec);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_free_time_by_ad_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_free_time_by_ad_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_goto_login_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_goto_login_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_marketing_dialog_0", com.dz.business.bcommon.R.layout.bcommon_marketing_dialog);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_open_push_permission_comp_0", com.dz.business.bcommon.R.layout.bcommon_open_push_permission_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_operation_hightlights_preview_dialog_0", com.dz.business.bcommon.R.layout.bcommon_operation_hightlights_preview_dialog);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_opreation_book_dialog_0", com.dz.business.bcommon.R.layout.bcommon_opreation_book_dialog);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_policy_tips_comp_0", com.dz.business.bcommon.R.layout.bcommon_policy_tips_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_push_guide_honor_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_honor);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_push_guide_huawei_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_huawei);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_push_guide_oppo_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_oppo);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_push_guide_vivo_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_vivo);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_push_guide_xiaomi_0", com.dz.business.bcommon.R.layout.bcommon_push_guide_xiaomi);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_push_permission_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_push_permission_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_recharge_rights_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_rights_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_recharge_rights_item_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_rights_item_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_recharge_single_gear_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_single_gear_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_recharge_vip_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_recharge_vip_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_share_dialog_comp_0", com.dz.business.bcommon.R.layout.bcommon_share_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_share_item_comp_0", com.dz.business.bcommon.R.layout.bcommon_share_item_comp);
      LAYOUT_ID_BY_TAG.put("layout/bcommon_widget_permisson_0", com.dz.business.bcommon.R.layout.bcommon_widget_permisson);
      // Last of 26 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, written in the same
      // order as that table's puts.
      LAYOUT_ID_BY_TAG.put("layout/bcomon_dialog_operation_read_exit_book_rec_0", com.dz.business.bcommon.R.layout.bcomon_dialog_operation_read_exit_book_rec);
    }
  }
}
