/*
 * Lets the data-binding runtime find the right binding class for this module's layouts. A layout
 * resource id is first turned into a dense internal number from 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * tag string before it constructs the matching *BindingImpl. getLayoutId runs the other way, from
 * tag string to resource id, through LayoutTagLookup, and convertBrIdToString names binding ids
 * through BrLookup. collectDependencies returns the mappers of other modules so that their layouts
 * can be resolved as well. The two tables and the switch must list the same layouts, or lookups
 * for a layout missing from one of them return 0 or null.
 */
package com.dz.business.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.databinding.PersonalActivityFreeReadTimerBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityLoginBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityReadPreferBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityLogoutNoticeBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordCardBookBindingImpl;
import com.dz.business.personal.databinding.PersonalCompContinueToPayBindingImpl;
import com.dz.business.personal.databinding.PersonalCompReadingStatsBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityLoginVerCodeBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordCardBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalRecordsItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBindingImpl;

import com.dz.business.personal.databinding.PersonalFreeReadTimerBookCompBindingImpl;
import com.dz.business.personal.databinding.PersonalActivitySettingBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityMessageNotificationBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left to mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_PERSONAL_ACTIVITY_FREE_READ_TIMER = 1;

  private static final int LAYOUT_PERSONAL_COMP_RECORD_CARD = 2;

  private static final int LAYOUT_PERSONAL_FRAGMENT = 3;

  private static final int LAYOUT_PERSONAL_RECORDS_ITEM_COMP = 4;

  private static final int LAYOUT_PERSONAL_SETTING_ITEM_STYLE1_COMP = 5;

  private static final int LAYOUT_PERSONAL_SETTING_ITEM_STYLE2_COMP = 6;

  private static final int LAYOUT_PERSONAL_ACTIVITY_LOGIN = 7;

  private static final int LAYOUT_PERSONAL_ACTIVITY_LOGIN_VER_CODE = 8;

  private static final int LAYOUT_PERSONAL_COMP_READING_STATS = 9;

  private static final int LAYOUT_PERSONAL_COMP_CONTINUE_TO_PAY = 10;

  private static final int LAYOUT_PERSONAL_COMP_RECORD_CARD_BOOK = 11;

  private static final int LAYOUT_PERSONAL_FREE_READ_TIMER_BOOK_COMP = 12;

  private static final int LAYOUT_PERSONAL_ACTIVITY_SETTING = 13;

  private static final int LAYOUT_PERSONAL_ACTIVITY_READ_PREFER = 14;

  private static final int LAYOUT_PERSONAL_ACTIVITY_LOGOUT_NOTICE = 15;

  private static final int LAYOUT_PERSONAL_ACTIVITY_MESSAGE_NOTIFICATION = 16;

  /**
   * 17 is the highest internal number, and the initial capacities of both lookup tables match this
   * count.
   */
  private static final int LAYOUT_PERSONAL_SETTING_ITEM_STYLE6_COMP = 17;

  /**
   * Keyed by R.layout resource ids, which are large and not contiguous, and mapped to the dense
   * constants above. It is filled once, in the static block, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one layout with its constant; the order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_activity_free_read_timer, LAYOUT_PERSONAL_ACTIVITY_FREE_READ_TIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_comp_record_card, LAYOUT_PERSONAL_COMP_RECORD_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_fragment, LAYOUT_PERSONAL_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_records_item_comp, LAYOUT_PERSONAL_RECORDS_ITEM_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_setting_item_style1_comp, LAYOUT_PERSONAL_SETTING_ITEM_STYLE1_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_setting_item_style2_comp, LAYOUT_PERSONAL_SETTING_ITEM_STYLE2_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_activity_login, LAYOUT_PERSONAL_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_activity_login_ver_code, LAYOUT_PERSONAL_ACTIVITY_LOGIN_VER_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_comp_record_card_book, LAYOUT_PERSONAL_COMP_RECORD_CARD_BOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_comp_continue_to_pay, LAYOUT_PERSONAL_COMP_CONTINUE_TO_PAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_comp_reading_stats, LAYOUT_PERSONAL_COMP_READING_STATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_free_read_timer_book_comp, LAYOUT_PERSONAL_FREE_READ_TIMER_BOOK_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_activity_setting, LAYOUT_PERSONAL_ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_activity_read_prefer, LAYOUT_PERSONAL_ACTIVITY_READ_PREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_activity_logout_notice, LAYOUT_PERSONAL_ACTIVITY_LOGOUT_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_activity_message_notification, LAYOUT_PERSONAL_ACTIVITY_MESSAGE_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.personal.R.layout.personal_setting_item_style6_comp, LAYOUT_PERSONAL_SETTING_ITEM_STYLE6_COMP);
  }

  /**
   * Resolves a single-root layout. It returns a new binding for a known layout with a matching
   * tag, throws for a known layout whose tag is wrong or absent, and returns null for any other
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for a layoutId that is not registered here, for example a layout that one of the
    // dependency mappers owns.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts continue past this point; any other id falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this fails fast with
      // RuntimeException instead of returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal number from 1 to 17 has a case, so a known layout either returns its binding
      // or throws and never leaves the switch. The order of the cases differs from the order of
      // the constants, which does not affect dispatch.
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONAL_ACTIVITY_READ_PREFER: {
          // The match is an exact string match. For example, a root tagged
          // layout/personal_activity_read_prefer_0 that is passed with
          // R.layout.personal_activity_read_prefer builds PersonalActivityReadPreferBindingImpl.
          // The same view passed with another of this module's layout ids throws at that layout's
          // case.
          if ("layout/personal_activity_read_prefer_0".equals(tag)) {
            return new PersonalActivityReadPreferBindingImpl(component, view);
          }
          // A tag that names another layout, or a tag that is not a String at all, makes equals
          // false and is rejected here rather than bound to the wrong view set.
          throw new IllegalArgumentException("The tag for personal_activity_read_prefer is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_ACTIVITY_LOGOUT_NOTICE: {
          if ("layout/personal_activity_logout_notice_0".equals(tag)) {
            return new PersonalActivityLogoutNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_logout_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_ACTIVITY_MESSAGE_NOTIFICATION: {
          if ("layout/personal_activity_message_notification_0".equals(tag)) {
            return new PersonalActivityMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_SETTING_ITEM_STYLE6_COMP: {
          if ("layout/personal_setting_item_style6_comp_0".equals(tag)) {
            return new PersonalSettingItemStyle6CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_setting_item_style6_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_ACTIVITY_SETTING: {
          if ("layout/personal_activity_setting_0".equals(tag)) {
            return new PersonalActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_FREE_READ_TIMER_BOOK_COMP: {
          if ("layout/personal_free_read_timer_book_comp_0".equals(tag)) {
            return new PersonalFreeReadTimerBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_free_read_timer_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_ACTIVITY_FREE_READ_TIMER: {
          if ("layout/personal_activity_free_read_timer_0".equals(tag)) {
            // A new binding object is built on each call. Its constructor fills ten view slots,
            // records the binding on the root view and marks the binding dirty so that a rebind is
            // requested.
            return new PersonalActivityFreeReadTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_free_read_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_COMP_RECORD_CARD: {
          if ("layout/personal_comp_record_card_0".equals(tag)) {
            return new PersonalCompRecordCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_comp_record_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_FRAGMENT: {
          if ("layout/personal_fragment_0".equals(tag)) {
            return new PersonalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_RECORDS_ITEM_COMP: {
          if ("layout/personal_records_item_comp_0".equals(tag)) {
            return new PersonalRecordsItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_records_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_SETTING_ITEM_STYLE1_COMP: {
          if ("layout/personal_setting_item_style1_comp_0".equals(tag)) {
            return new PersonalSettingItemStyle1CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_setting_item_style1_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_SETTING_ITEM_STYLE2_COMP: {
          if ("layout/personal_setting_item_style2_comp_0".equals(tag)) {
            return new PersonalSettingItemStyle2CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_setting_item_style2_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_ACTIVITY_LOGIN: {
          if ("layout/personal_activity_login_0".equals(tag)) {
            // As above, PersonalActivityLoginBindingImpl maps four slots, which are the root and
            // three views with ids.
            return new PersonalActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_ACTIVITY_LOGIN_VER_CODE: {
          if ("layout/personal_activity_login_ver_code_0".equals(tag)) {
            return new PersonalActivityLoginVerCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_login_ver_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_COMP_RECORD_CARD_BOOK: {
          if ("layout/personal_comp_record_card_book_0".equals(tag)) {
            return new PersonalCompRecordCardBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_comp_record_card_book is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_COMP_CONTINUE_TO_PAY: {
          if ("layout/personal_comp_continue_to_pay_0".equals(tag)) {
            return new PersonalCompContinueToPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_comp_continue_to_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONAL_COMP_READING_STATS: {
          if ("layout/personal_comp_reading_stats_0".equals(tag)) {
            return new PersonalCompReadingStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_comp_reading_stats is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the caller can ask the
    // mappers from collectDependencies instead.
    return null;
  }

  /**
   * The multi-root form. In this module it builds no binding and returns null for every input; the
   * only other outcome is the exception thrown for an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout an untagged first view throws; in
      // every other case the method goes on to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup for when only a tag string is at hand. It returns the R.layout id that the tag
   * belongs to, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag further down.
    if (tag == null) {
      return 0;
    }
    // For example, layout/personal_fragment_0 yields R.layout.personal_fragment.
    // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 3, and getDataBinder turns 3 into
    // PersonalFragmentBindingImpl.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    // The value is unboxed only after the null check, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name; for every other id SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrLookup.BR_NAMES.get(localId);
  }

  /**
   * Each entry is another module's mapper, or the library's base adapters mapper. The runtime also
   * asks these for layouts and binding ids that this mapper does not know. A new list is built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The binding-id name table. Its single entry maps 0 to _all, and this module lists no names of
   * its own.
   */
  public static class BrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Keys are the same root tag strings that getDataBinder compares against. Each key must equal
     * that method's literal character for character, so both places have to change together.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(17);

    static {
      // There are 17 entries, one for each internal constant, which mirror
      // INTERNAL_LAYOUT_ID_LOOKUP in the reverse direction.
      LAYOUT_ID_BY_TAG.put("layout/personal_activity_free_read_timer_0", com.dz.business.personal.R.layout.personal_activity_free_read_timer);
      LAYOUT_ID_BY_TAG.put("layout/personal_comp_record_card_0", com.dz.business.personal.R.layout.personal_comp_record_card);
      LAYOUT_ID_BY_TAG.put("layout/personal_fragment_0", com.dz.business.personal.R.layout.personal_fragment);
      LAYOUT_ID_BY_TAG.put("layout/personal_records_item_comp_0", com.dz.business.personal.R.layout.personal_records_item_comp);
      LAYOUT_ID_BY_TAG.put("layout/personal_setting_item_style1_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style1_comp);
      LAYOUT_ID_BY_TAG.put("layout/personal_setting_item_style2_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style2_comp);
      LAYOUT_ID_BY_TAG.put("layout/personal_activity_login_0", com.dz.business.personal.R.layout.personal_activity_login);
      LAYOUT_ID_BY_TAG.put("layout/personal_activity_login_ver_code_0", com.dz.business.personal.R.layout.personal_activity_login_ver_code);
      LAYOUT_ID_BY_TAG.put("layout/personal_comp_record_card_book_0", com.dz.business.personal.R.layout.personal_comp_record_card_book);
      LAYOUT_ID_BY_TAG.put("layout/personal_comp_continue_to_pay_0", com.dz.business.personal.R.layout.personal_comp_continue_to_pay);
      LAYOUT_ID_BY_TAG.put("layout/personal_comp_reading_stats_0", com.dz.business.personal.R.layout.personal_comp_reading_stats);
      LAYOUT_ID_BY_TAG.put("layout/personal_free_read_timer_book_comp_0", com.dz.business.personal.R.layout.personal_free_read_timer_book_comp);
      LAYOUT_ID_BY_TAG.put("layout/personal_activity_setting_0", com.dz.business.personal.R.layout.personal_activity_setting);
      LAYOUT_ID_BY_TAG.put("layout/personal_activity_read_prefer_0", com.dz.business.personal.R.layout.personal_activity_read_prefer);
      LAYOUT_ID_BY_TAG.put("layout/personal_activity_logout_notice_0", com.dz.business.personal.R.layout.personal_activity_logout_notice);
      LAYOUT_ID_BY_TAG.put("layout/personal_activity_message_notification_0", com.dz.business.personal.R.layout.personal_activity_message_notification);
      LAYOUT_ID_BY_TAG.put("layout/personal_setting_item_style6_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style6_comp);
    }
  }
}
