/*
 * Tells the data binding library which binding class to construct for each of the detail module's
 * twelve data-binding layouts. A call arrives with a layout resource id, and
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a local id from 1 to 12, or 0 for a layout this module
 * does not own. The switch then checks the root view's tag against the expected string before
 * constructing the binding. LayoutTagLookup maps tags back to resource ids, BrLookup maps binding
 * variable ids to names, and collectDependencies lists eight further mappers from other modules.
 */
package com.dz.business.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.databinding.DetailCompCatalogItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompCatalogTabBindingImpl;
import com.dz.business.detail.databinding.DetailCompActorCardBindingImpl;
import com.dz.business.detail.databinding.DetailCompActorCardItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompHintOrTagBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroBookBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroHeaderBindingImpl;
import com.dz.business.detail.databinding.DetailDialogVideoDetailBindingImpl;
import com.dz.business.detail.databinding.DetailFragmentVideoDetailCatalogBindingImpl;
import com.dz.business.detail.databinding.DetailFragmentVideoDetailIntroBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are private to this class and start at 1, because SparseIntArray.get returns 0 for
   * an absent key and 0 must mean "not a detail layout". The numbers only need to be distinct and
   * to match the table below; they are not resource values.
   */
  private static final int LAYOUT_DETAIL_COMP_ACTOR_CARD = 1;

  private static final int LAYOUT_DETAIL_COMP_ACTOR_CARD_ITEM = 2;

  private static final int LAYOUT_DETAIL_COMP_HINT_OR_TAG = 3;

  private static final int LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_BOOK = 4;

  private static final int LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_FLOW_TAG_LAYOUT = 5;

  private static final int LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_FLOW_TAG_LAYOUT_ITEM = 6;

  private static final int LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_HEADER = 7;

  private static final int LAYOUT_DETAIL_DIALOG_VIDEO_DETAIL = 8;

  private static final int LAYOUT_DETAIL_FRAGMENT_VIDEO_DETAIL_CATALOG = 9;

  private static final int LAYOUT_DETAIL_FRAGMENT_VIDEO_DETAIL_INTRO = 10;

  /**
   * Numbered after the intro layouts but handled first in the switch; case order does not change
   * which binding is built.
   */
  private static final int LAYOUT_DETAIL_COMP_CATALOG_ITEM = 11;

  private static final int LAYOUT_DETAIL_COMP_CATALOG_TAB = 12;

  /**
   * Keyed by R.layout id, so a lookup is a binary search over the 12 entries; the capacity hint
   * matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_actor_card, LAYOUT_DETAIL_COMP_ACTOR_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_actor_card_item, LAYOUT_DETAIL_COMP_ACTOR_CARD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_hint_or_tag, LAYOUT_DETAIL_COMP_HINT_OR_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_video_detail_intro_book, LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_BOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_video_detail_intro_flow_tag_layout, LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_FLOW_TAG_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_video_detail_intro_flow_tag_layout_item, LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_FLOW_TAG_LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_video_detail_intro_header, LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_HEADER);
    // Insertion order differs from local-id order, which does not matter because the table is only
    // read by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_dialog_video_detail, LAYOUT_DETAIL_DIALOG_VIDEO_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_fragment_video_detail_catalog, LAYOUT_DETAIL_FRAGMENT_VIDEO_DETAIL_CATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_fragment_video_detail_intro, LAYOUT_DETAIL_FRAGMENT_VIDEO_DETAIL_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_catalog_item, LAYOUT_DETAIL_COMP_CATALOG_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.R.layout.detail_comp_catalog_tab, LAYOUT_DETAIL_COMP_CATALOG_TAB);
  }

  /**
   * Builds the binding for one inflated root view in three steps: resource id to local id, tag
   * check, then one constructor per layout. The component is passed to the constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-detail layout id yields 0 and skips straight to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root throws rather than returning null, because null would read as "not a
      // detail layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DETAIL_COMP_CATALOG_ITEM: {
          // The match is exact string equality, so a root tagged
          // "layout/detail_comp_catalog_item_1" or with a non-String tag reaches the throw below.
          if ("layout/detail_comp_catalog_item_0".equals(tag)) {
            return new DetailCompCatalogItemBindingImpl(component, view);
          }
          // The message names the layout and appends the tag that was received.
          throw new IllegalArgumentException("The tag for detail_comp_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_COMP_CATALOG_TAB: {
          if ("layout/detail_comp_catalog_tab_0".equals(tag)) {
            return new DetailCompCatalogTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_catalog_tab is invalid. Received: " + tag);
        }
        // The actor card and intro header bindings take an array of roots, so the single view is
        // wrapped in a one-element array. These same two classes are the only ones the array
        // overload builds.
        case  LAYOUT_DETAIL_COMP_ACTOR_CARD: {
          if ("layout/detail_comp_actor_card_0".equals(tag)) {
            return new DetailCompActorCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_actor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_COMP_ACTOR_CARD_ITEM: {
          if ("layout/detail_comp_actor_card_item_0".equals(tag)) {
            return new DetailCompActorCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_actor_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_COMP_HINT_OR_TAG: {
          if ("layout/detail_comp_hint_or_tag_0".equals(tag)) {
            return new DetailCompHintOrTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_hint_or_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_BOOK: {
          if ("layout/detail_comp_video_detail_intro_book_0".equals(tag)) {
            return new DetailCompVideoDetailIntroBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_book is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_FLOW_TAG_LAYOUT: {
          if ("layout/detail_comp_video_detail_intro_flow_tag_layout_0".equals(tag)) {
            return new DetailCompVideoDetailIntroFlowTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_FLOW_TAG_LAYOUT_ITEM: {
          if ("layout/detail_comp_video_detail_intro_flow_tag_layout_item_0".equals(tag)) {
            return new DetailCompVideoDetailIntroFlowTagLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout_item is invalid. Received: " + tag);
        }
        // Wrapped like the actor card, for the same array-taking constructor.
        case  LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_HEADER: {
          if ("layout/detail_comp_video_detail_intro_header_0".equals(tag)) {
            return new DetailCompVideoDetailIntroHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_DIALOG_VIDEO_DETAIL: {
          if ("layout/detail_dialog_video_detail_0".equals(tag)) {
            return new DetailDialogVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_dialog_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_FRAGMENT_VIDEO_DETAIL_CATALOG: {
          if ("layout/detail_fragment_video_detail_catalog_0".equals(tag)) {
            return new DetailFragmentVideoDetailCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_video_detail_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_FRAGMENT_VIDEO_DETAIL_INTRO: {
          if ("layout/detail_fragment_video_detail_intro_0".equals(tag)) {
            return new DetailFragmentVideoDetailIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_video_detail_intro is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id this module does not own, because every local id from 1 to 12
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup; otherwise only views[0] is checked for a
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Unlike the null returned for an empty array, a present but untagged first view throws.
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings take several roots are handled here. Any other detail
      // layout id, even with a correct tag, falls out of the switch to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DETAIL_COMP_ACTOR_CARD: {
          if ("layout/detail_comp_actor_card_0".equals(tag)) {
            return new DetailCompActorCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_actor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_COMP_VIDEO_DETAIL_INTRO_HEADER: {
          if ("layout/detail_comp_video_detail_intro_header_0".equals(tag)) {
            return new DetailCompVideoDetailIntroHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag checks above: "layout/detail_dialog_video_detail_0" gives
    // R.layout.detail_dialog_video_detail, and a null or unknown tag gives 0.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named ("_all"); any other id returns null from SparseArray.get.
    return BrLookup.BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns newly constructed mappers for the eight listed modules, including the androidx base
    // adapters. The capacity equals that count, so the list never grows.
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
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Holds the same twelve layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. A layout entered
     * in one table but not the other, or one without a switch case, gets a null binding or a 0
     * layout id.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(12);

    static {
      // Each key is exactly the string the matching switch case compares the root tag against.
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_actor_card_0", com.dz.business.detail.R.layout.detail_comp_actor_card);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_catalog_item_0", com.dz.business.detail.R.layout.detail_comp_catalog_item);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_catalog_tab_0", com.dz.business.detail.R.layout.detail_comp_catalog_tab);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_actor_card_item_0", com.dz.business.detail.R.layout.detail_comp_actor_card_item);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_hint_or_tag_0", com.dz.business.detail.R.layout.detail_comp_hint_or_tag);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_video_detail_intro_book_0", com.dz.business.detail.R.layout.detail_comp_video_detail_intro_book);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_video_detail_intro_flow_tag_layout_0", com.dz.business.detail.R.layout.detail_comp_video_detail_intro_flow_tag_layout);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_video_detail_intro_flow_tag_layout_item_0", com.dz.business.detail.R.layout.detail_comp_video_detail_intro_flow_tag_layout_item);
      LAYOUT_ID_BY_TAG.put("layout/detail_comp_video_detail_intro_header_0", com.dz.business.detail.R.layout.detail_comp_video_detail_intro_header);
      LAYOUT_ID_BY_TAG.put("layout/detail_dialog_video_detail_0", com.dz.business.detail.R.layout.detail_dialog_video_detail);
      LAYOUT_ID_BY_TAG.put("layout/detail_fragment_video_detail_catalog_0", com.dz.business.detail.R.layout.detail_fragment_video_detail_catalog);
      LAYOUT_ID_BY_TAG.put("layout/detail_fragment_video_detail_intro_0", com.dz.business.detail.R.layout.detail_fragment_video_detail_intro);
    }
  }
}
