/*
 * Resolves the 30 layouts of this module to their binding classes for the data binding runtime. A
 * layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 30.
 * The switch then checks that the root view's tag names the same layout and builds the matching
 * binding. Ids that are not in the table give null, so the runtime can ask the mappers that
 * collectDependencies lists. getLayoutId and LayoutTagLookup work the other way, from tag to
 * resource id. Adding a layout needs an index constant, a lookup entry, a case and a tag entry,
 * all kept in step.
 */
package com.dz.business.video.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.databinding.VideoAutoPayCheckCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoBottomAdCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionDialogBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedDialogBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDrawAdItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompEnterAlertBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompFinalRecommendBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedAdUnlockContinueDialogCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedBisLayerCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompBottomHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompOperaHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompPreviewPlayHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompTryOut1080HintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedIaaUnlockCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedOrderTipCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedSpeedGuideCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedTitleBarCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedUnlockCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorComp2BindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoFunctionCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoInfoCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVipOrderTabBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVipTabItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoRechargeCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes follow the alphabetical order of the layout names and start at 1, because a miss
   * in a SparseIntArray reads as 0.
   */
  private static final int LAYOUT_VIDEO_AUTO_PAY_CHECK_COMP = 1;

  private static final int LAYOUT_VIDEO_BOTTOM_AD_COMP = 2;

  private static final int LAYOUT_VIDEO_COMP_DRAMA_DEFINITION_DIALOG = 3;

  private static final int LAYOUT_VIDEO_COMP_DRAMA_DEFINITION_ITEM = 4;

  private static final int LAYOUT_VIDEO_COMP_DRAMA_SPEED_DIALOG = 5;

  private static final int LAYOUT_VIDEO_COMP_DRAMA_SPEED_ITEM = 6;

  private static final int LAYOUT_VIDEO_COMP_DRAW_AD_ITEM = 7;

  private static final int LAYOUT_VIDEO_COMP_ENTER_ALERT = 8;

  private static final int LAYOUT_VIDEO_COMP_FINAL_RECOMMEND = 9;

  private static final int LAYOUT_VIDEO_FEED_AD_UNLOCK_CONTINUE_DIALOG_COMP = 10;

  private static final int LAYOUT_VIDEO_FEED_BIS_LAYER_COMP = 11;

  private static final int LAYOUT_VIDEO_FEED_COMP_ACTOR_CARD = 12;

  private static final int LAYOUT_VIDEO_FEED_COMP_ACTOR_CARD_ITEM = 13;

  private static final int LAYOUT_VIDEO_FEED_COMP_BOTTOM_HINT = 14;

  private static final int LAYOUT_VIDEO_FEED_COMP_OPERA_HINT = 15;

  private static final int LAYOUT_VIDEO_FEED_COMP_PREVIEW_PLAY_HINT = 16;

  private static final int LAYOUT_VIDEO_FEED_COMP_TRY_OUT1080_HINT = 17;

  private static final int LAYOUT_VIDEO_FEED_IAA_UNLOCK_COMP = 18;

  private static final int LAYOUT_VIDEO_FEED_ORDER_TIP_COMP = 19;

  private static final int LAYOUT_VIDEO_FEED_PLAY_DETAIL_ACTIVITY = 20;

  private static final int LAYOUT_VIDEO_FEED_SPEED_GUIDE_COMP = 21;

  private static final int LAYOUT_VIDEO_FEED_TITLE_BAR_COMP = 22;

  private static final int LAYOUT_VIDEO_FEED_UNLOCK_COMP = 23;

  private static final int LAYOUT_VIDEO_FEED_VIDEO_CHAPTER_SELECTOR_COMP = 24;

  private static final int LAYOUT_VIDEO_FEED_VIDEO_CHAPTER_SELECTOR_COMP2 = 25;

  private static final int LAYOUT_VIDEO_FEED_VIDEO_FUNCTION_COMP = 26;

  private static final int LAYOUT_VIDEO_FEED_VIDEO_INFO_COMP = 27;

  private static final int LAYOUT_VIDEO_FEED_VIP_ORDER_TAB = 28;

  private static final int LAYOUT_VIDEO_FEED_VIP_TAB_ITEM = 29;

  /**
   * 30 is both the highest index and the layout count. The lookup table and the tag map are sized
   * to it.
   */
  private static final int LAYOUT_VIDEO_RECHARGE_COMP = 30;

  /**
   * Resource id to local index. It is filled once in the static block below and only read after
   * that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each entry pairs a layout of this module with its index. A layout listed here but left out
    // of the switch would pass the tag check and then fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_auto_pay_check_comp, LAYOUT_VIDEO_AUTO_PAY_CHECK_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_bottom_ad_comp, LAYOUT_VIDEO_BOTTOM_AD_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_comp_drama_definition_dialog, LAYOUT_VIDEO_COMP_DRAMA_DEFINITION_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_comp_drama_definition_item, LAYOUT_VIDEO_COMP_DRAMA_DEFINITION_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_comp_drama_speed_dialog, LAYOUT_VIDEO_COMP_DRAMA_SPEED_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_comp_drama_speed_item, LAYOUT_VIDEO_COMP_DRAMA_SPEED_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_comp_draw_ad_item, LAYOUT_VIDEO_COMP_DRAW_AD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_comp_enter_alert, LAYOUT_VIDEO_COMP_ENTER_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_comp_final_recommend, LAYOUT_VIDEO_COMP_FINAL_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_ad_unlock_continue_dialog_comp, LAYOUT_VIDEO_FEED_AD_UNLOCK_CONTINUE_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_bis_layer_comp, LAYOUT_VIDEO_FEED_BIS_LAYER_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_comp_actor_card, LAYOUT_VIDEO_FEED_COMP_ACTOR_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_comp_actor_card_item, LAYOUT_VIDEO_FEED_COMP_ACTOR_CARD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_comp_bottom_hint, LAYOUT_VIDEO_FEED_COMP_BOTTOM_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_comp_opera_hint, LAYOUT_VIDEO_FEED_COMP_OPERA_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_comp_preview_play_hint, LAYOUT_VIDEO_FEED_COMP_PREVIEW_PLAY_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_comp_try_out1080_hint, LAYOUT_VIDEO_FEED_COMP_TRY_OUT1080_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_iaa_unlock_comp, LAYOUT_VIDEO_FEED_IAA_UNLOCK_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_order_tip_comp, LAYOUT_VIDEO_FEED_ORDER_TIP_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_play_detail_activity, LAYOUT_VIDEO_FEED_PLAY_DETAIL_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_speed_guide_comp, LAYOUT_VIDEO_FEED_SPEED_GUIDE_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_title_bar_comp, LAYOUT_VIDEO_FEED_TITLE_BAR_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_unlock_comp, LAYOUT_VIDEO_FEED_UNLOCK_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_video_chapter_selector_comp, LAYOUT_VIDEO_FEED_VIDEO_CHAPTER_SELECTOR_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_video_chapter_selector_comp2, LAYOUT_VIDEO_FEED_VIDEO_CHAPTER_SELECTOR_COMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_video_function_comp, LAYOUT_VIDEO_FEED_VIDEO_FUNCTION_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_video_info_comp, LAYOUT_VIDEO_FEED_VIDEO_INFO_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_vip_order_tab, LAYOUT_VIDEO_FEED_VIP_ORDER_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_feed_vip_tab_item, LAYOUT_VIDEO_FEED_VIP_TAB_ITEM);
    // This is the last entry, index 30, giving one entry for each of the 30 constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.feed.R.layout.video_recharge_comp, LAYOUT_VIDEO_RECHARGE_COMP);
  }

  /**
   * Single-root binding. It returns the binding for a view inflated from one of these layouts, or
   * null when the id belongs to none of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of video_recharge_comp gives 30 and reaches the last case. Any id not put in
    // the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of these, so every check is skipped and the method returns
    // null.
    if(localizedLayoutId > 0) {
      // The root's tag carries the layout name and a "_0" suffix, such as
      // "layout/video_recharge_comp_0". Every case here accepts only that "_0" form.
      final Object tag = view.getTag();
      // Without a tag the layout cannot be confirmed, so this fails loudly instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. A view tagged for another layout throws
      // IllegalArgumentException, with a message that names the expected layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEO_AUTO_PAY_CHECK_COMP: {
          if ("layout/video_auto_pay_check_comp_0".equals(tag)) {
            return new VideoAutoPayCheckCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_BOTTOM_AD_COMP: {
          if ("layout/video_bottom_ad_comp_0".equals(tag)) {
            return new VideoBottomAdCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_COMP_DRAMA_DEFINITION_DIALOG: {
          if ("layout/video_comp_drama_definition_dialog_0".equals(tag)) {
            return new VideoCompDramaDefinitionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_COMP_DRAMA_DEFINITION_ITEM: {
          if ("layout/video_comp_drama_definition_item_0".equals(tag)) {
            return new VideoCompDramaDefinitionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_COMP_DRAMA_SPEED_DIALOG: {
          if ("layout/video_comp_drama_speed_dialog_0".equals(tag)) {
            return new VideoCompDramaSpeedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_COMP_DRAMA_SPEED_ITEM: {
          if ("layout/video_comp_drama_speed_item_0".equals(tag)) {
            return new VideoCompDramaSpeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_COMP_DRAW_AD_ITEM: {
          if ("layout/video_comp_draw_ad_item_0".equals(tag)) {
            return new VideoCompDrawAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comp_draw_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_COMP_ENTER_ALERT: {
          if ("layout/video_comp_enter_alert_0".equals(tag)) {
            return new VideoCompEnterAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comp_enter_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_COMP_FINAL_RECOMMEND: {
          if ("layout/video_comp_final_recommend_0".equals(tag)) {
            return new VideoCompFinalRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comp_final_recommend is invalid. Received: " + tag);
        }
        // Tags are compared whole with equals, so even a long name like this one must match
        // exactly, suffix included.
        case  LAYOUT_VIDEO_FEED_AD_UNLOCK_CONTINUE_DIALOG_COMP: {
          if ("layout/video_feed_ad_unlock_continue_dialog_comp_0".equals(tag)) {
            return new VideoFeedAdUnlockContinueDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_ad_unlock_continue_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_BIS_LAYER_COMP: {
          if ("layout/video_feed_bis_layer_comp_0".equals(tag)) {
            return new VideoFeedBisLayerCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_bis_layer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_COMP_ACTOR_CARD: {
          if ("layout/video_feed_comp_actor_card_0".equals(tag)) {
            return new VideoFeedCompActorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_COMP_ACTOR_CARD_ITEM: {
          if ("layout/video_feed_comp_actor_card_item_0".equals(tag)) {
            return new VideoFeedCompActorCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_COMP_BOTTOM_HINT: {
          if ("layout/video_feed_comp_bottom_hint_0".equals(tag)) {
            return new VideoFeedCompBottomHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_bottom_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_COMP_OPERA_HINT: {
          if ("layout/video_feed_comp_opera_hint_0".equals(tag)) {
            return new VideoFeedCompOperaHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_opera_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_COMP_PREVIEW_PLAY_HINT: {
          if ("layout/video_feed_comp_preview_play_hint_0".equals(tag)) {
            return new VideoFeedCompPreviewPlayHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_preview_play_hint is invalid. Received: " + tag);
        }
        // Index 17. The digits in try_out1080 are part of the layout name and appear the same way
        // in the constant, the tag and the class.
        case  LAYOUT_VIDEO_FEED_COMP_TRY_OUT1080_HINT: {
          if ("layout/video_feed_comp_try_out1080_hint_0".equals(tag)) {
            return new VideoFeedCompTryOut1080HintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_try_out1080_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_IAA_UNLOCK_COMP: {
          if ("layout/video_feed_iaa_unlock_comp_0".equals(tag)) {
            return new VideoFeedIaaUnlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_iaa_unlock_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_ORDER_TIP_COMP: {
          if ("layout/video_feed_order_tip_comp_0".equals(tag)) {
            return new VideoFeedOrderTipCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_order_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_PLAY_DETAIL_ACTIVITY: {
          if ("layout/video_feed_play_detail_activity_0".equals(tag)) {
            return new VideoFeedPlayDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_play_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_SPEED_GUIDE_COMP: {
          if ("layout/video_feed_speed_guide_comp_0".equals(tag)) {
            return new VideoFeedSpeedGuideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_speed_guide_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_TITLE_BAR_COMP: {
          if ("layout/video_feed_title_bar_comp_0".equals(tag)) {
            return new VideoFeedTitleBarCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_title_bar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_UNLOCK_COMP: {
          if ("layout/video_feed_unlock_comp_0".equals(tag)) {
            return new VideoFeedUnlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_unlock_comp is invalid. Received: " + tag);
        }
        // video_feed_video_chapter_selector_comp and video_feed_video_chapter_selector_comp2 are
        // separate layouts, with indexes 24 and 25 and separate binding classes. Their tags differ
        // only by "2", and the tag check keeps them apart.
        case  LAYOUT_VIDEO_FEED_VIDEO_CHAPTER_SELECTOR_COMP: {
          if ("layout/video_feed_video_chapter_selector_comp_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_VIDEO_CHAPTER_SELECTOR_COMP2: {
          if ("layout/video_feed_video_chapter_selector_comp2_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorComp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_VIDEO_FUNCTION_COMP: {
          if ("layout/video_feed_video_function_comp_0".equals(tag)) {
            return new VideoFeedVideoFunctionCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_function_comp is invalid. Received: " + tag);
        }
        // This binding class is built from an array of roots, so a single root is wrapped in a
        // one-element array. The same layout also has a case in the multi-root method below.
        case  LAYOUT_VIDEO_FEED_VIDEO_INFO_COMP: {
          if ("layout/video_feed_video_info_comp_0".equals(tag)) {
            return new VideoFeedVideoInfoCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_info_comp is invalid. Received: " + tag);
        }
        // Index 28 is likewise built from an array, so the lone root is wrapped.
        case  LAYOUT_VIDEO_FEED_VIP_ORDER_TAB: {
          if ("layout/video_feed_vip_order_tab_0".equals(tag)) {
            return new VideoFeedVipOrderTabBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_VIP_TAB_ITEM: {
          if ("layout/video_feed_vip_tab_item_0".equals(tag)) {
            return new VideoFeedVipTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_RECHARGE_COMP: {
          if ("layout/video_recharge_comp_0".equals(tag)) {
            return new VideoRechargeCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recharge_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the lookup, since each known index either returns or
    // throws inside its case.
    return null;
  }

  /**
   * Multi-root binding for a layout bound from several root views. Only video_feed_video_info_comp
   * and video_feed_vip_order_tab are handled.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to bind, so the result is null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it decides the layout for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Of the 30 indexes, only 27 and 28 have cases here. Any other known layout passes the tag
      // check and gets null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEO_FEED_VIDEO_INFO_COMP: {
          if ("layout/video_feed_video_info_comp_0".equals(tag)) {
            // The whole array is handed on, so the binding gets every root, not only the tagged
            // first one.
            return new VideoFeedVideoInfoCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_info_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_FEED_VIP_ORDER_TAB: {
          if ("layout/video_feed_vip_order_tab_0".equals(tag)) {
            return new VideoFeedVipOrderTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_order_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Tag to layout resource id, the reverse of the lookup above. For example,
   * "layout/video_recharge_comp_0" gives R.layout.video_recharge_comp, while a null or unknown tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss, and unboxing that null would throw, so it is checked
    // before the int is returned.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", has a name; SparseArray.get gives null for every other id.
    return BrLookup.BR_NAMES.get(localId);
  }

  /**
   * Mappers of the modules this one builds on, which the runtime asks for layouts that are not in
   * this table. It is the same eight mappers that the video module's mapper lists, and new
   * instances are made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 fits the eight entries below, so the list does not grow.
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

  public static class BrLookup {
    /**
     * Binding variable names by id, with a single entry.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Tag to layout resource id for all 30 layouts, read by getLayoutId. The keys are the same
     * "_0" tags that the switch above accepts.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(30);

    static {
      // Entries follow the same alphabetical order as the index constants.
      LAYOUT_ID_BY_TAG.put("layout/video_auto_pay_check_comp_0", com.dz.business.video.feed.R.layout.video_auto_pay_check_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_bottom_ad_comp_0", com.dz.business.video.feed.R.layout.video_bottom_ad_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_comp_drama_definition_dialog_0", com.dz.business.video.feed.R.layout.video_comp_drama_definition_dialog);
      LAYOUT_ID_BY_TAG.put("layout/video_comp_drama_definition_item_0", com.dz.business.video.feed.R.layout.video_comp_drama_definition_item);
      LAYOUT_ID_BY_TAG.put("layout/video_comp_drama_speed_dialog_0", com.dz.business.video.feed.R.layout.video_comp_drama_speed_dialog);
      LAYOUT_ID_BY_TAG.put("layout/video_comp_drama_speed_item_0", com.dz.business.video.feed.R.layout.video_comp_drama_speed_item);
      LAYOUT_ID_BY_TAG.put("layout/video_comp_draw_ad_item_0", com.dz.business.video.feed.R.layout.video_comp_draw_ad_item);
      LAYOUT_ID_BY_TAG.put("layout/video_comp_enter_alert_0", com.dz.business.video.feed.R.layout.video_comp_enter_alert);
      LAYOUT_ID_BY_TAG.put("layout/video_comp_final_recommend_0", com.dz.business.video.feed.R.layout.video_comp_final_recommend);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_ad_unlock_continue_dialog_comp_0", com.dz.business.video.feed.R.layout.video_feed_ad_unlock_continue_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_bis_layer_comp_0", com.dz.business.video.feed.R.layout.video_feed_bis_layer_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_comp_actor_card_0", com.dz.business.video.feed.R.layout.video_feed_comp_actor_card);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_comp_actor_card_item_0", com.dz.business.video.feed.R.layout.video_feed_comp_actor_card_item);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_comp_bottom_hint_0", com.dz.business.video.feed.R.layout.video_feed_comp_bottom_hint);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_comp_opera_hint_0", com.dz.business.video.feed.R.layout.video_feed_comp_opera_hint);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_comp_preview_play_hint_0", com.dz.business.video.feed.R.layout.video_feed_comp_preview_play_hint);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_comp_try_out1080_hint_0", com.dz.business.video.feed.R.layout.video_feed_comp_try_out1080_hint);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_iaa_unlock_comp_0", com.dz.business.video.feed.R.layout.video_feed_iaa_unlock_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_order_tip_comp_0", com.dz.business.video.feed.R.layout.video_feed_order_tip_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_play_detail_activity_0", com.dz.business.video.feed.R.layout.video_feed_play_detail_activity);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_speed_guide_comp_0", com.dz.business.video.feed.R.layout.video_feed_speed_guide_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_title_bar_comp_0", com.dz.business.video.feed.R.layout.video_feed_title_bar_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_unlock_comp_0", com.dz.business.video.feed.R.layout.video_feed_unlock_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_video_chapter_selector_comp_0", com.dz.business.video.feed.R.layout.video_feed_video_chapter_selector_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_video_chapter_selector_comp2_0", com.dz.business.video.feed.R.layout.video_feed_video_chapter_selector_comp2);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_video_function_comp_0", com.dz.business.video.feed.R.layout.video_feed_video_function_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_video_info_comp_0", com.dz.business.video.feed.R.layout.video_feed_video_info_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_vip_order_tab_0", com.dz.business.video.feed.R.layout.video_feed_vip_order_tab);
      LAYOUT_ID_BY_TAG.put("layout/video_feed_vip_tab_item_0", com.dz.business.video.feed.R.layout.video_feed_vip_tab_item);
      // This is the last of the 30 entries. A layout added to the switch needs its tag here too,
      // or getLayoutId returns 0 for it.
      LAYOUT_ID_BY_TAG.put("layout/video_recharge_comp_0", com.dz.business.video.feed.R.layout.video_recharge_comp);
    }
  }
}
