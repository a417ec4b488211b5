/*
 * Maps the shelf module's layout resource ids to their binding classes for the data-binding
 * library. A layout id is first turned into a small code through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the exact string expected for that layout before the
 * matching binding is built. LayoutTagLookup holds the reverse direction, from tag to layout id,
 * and BrLookup names the one known variable id. collectDependencies lists the mappers of other
 * modules, so layouts outside this table are handled through them.
 */
package com.dz.business.shelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.databinding.ShelfActivityRecordBindingImpl;
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBannerCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBookItemGridCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBookItemRecCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfCollectItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfCompRecordVideoBindingImpl;
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEditPanelCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEmptyCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBindingImpl;
import com.dz.business.shelf.databinding.ShelfItemRecTitleCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfMainFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfPendantCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfQualityFooterCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfQualityTitleCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfRecFooterCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfTopBarActionsBindingImpl;
import com.dz.business.shelf.databinding.ShelfVideoCollectFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfVideoEditPanelCompBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers null or 0 for an id or tag it does not know. It throws only when a
 * known layout meets a root with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for an absent key. 0 therefore means
   * "not a shelf layout", and getDataBinder tests for a code greater than 0. The codes run from 1
   * to 24 in the alphabetical order of the layout names and are only used as switch keys.
   */
  private static final int LAYOUT_SHELF_ACTIVITY_RECORD = 1;

  private static final int LAYOUT_SHELF_ADD_BOOK_ITEM_COMP = 2;

  private static final int LAYOUT_SHELF_BANNER_COMP = 3;

  private static final int LAYOUT_SHELF_BOOK_ITEM_GRID_COMP = 4;

  private static final int LAYOUT_SHELF_BOOK_ITEM_REC_COMP = 5;

  private static final int LAYOUT_SHELF_COLLECT_ITEM_COMP = 6;

  private static final int LAYOUT_SHELF_COMP_RECORD_VIDEO = 7;

  private static final int LAYOUT_SHELF_DELETE_DIALOG_COMP = 8;

  private static final int LAYOUT_SHELF_EDIT_PANEL_COMP = 9;

  private static final int LAYOUT_SHELF_EMPTY_COMP = 10;

  private static final int LAYOUT_SHELF_FRAGMENT = 11;

  private static final int LAYOUT_SHELF_FRAGMENT_RECORD_READ = 12;

  private static final int LAYOUT_SHELF_ITEM_REC_TITLE_COMP = 13;

  private static final int LAYOUT_SHELF_MAIN_FRAGMENT = 14;

  private static final int LAYOUT_SHELF_PENDANT_COMP = 15;

  private static final int LAYOUT_SHELF_QUALITY_FOOTER_COMP = 16;

  private static final int LAYOUT_SHELF_QUALITY_TITLE_COMP = 17;

  private static final int LAYOUT_SHELF_READ_RECORD_DELETE_COMP = 18;

  private static final int LAYOUT_SHELF_READ_RECORD_DELETE_DIALOG_COMP = 19;

  private static final int LAYOUT_SHELF_READ_RECORD_ITEM_COMP = 20;

  private static final int LAYOUT_SHELF_REC_FOOTER_COMP = 21;

  private static final int LAYOUT_SHELF_TOP_BAR_ACTIONS = 22;

  private static final int LAYOUT_SHELF_VIDEO_COLLECT_FRAGMENT = 23;

  /**
   * Adding a layout takes four changes: a new code here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a put
   * in LAYOUT_ID_BY_TAG, and a switch case. A code without a case falls through to the null
   * return.
   */
  private static final int LAYOUT_SHELF_VIDEO_EDIT_PANEL_COMP = 24;

  /**
   * Capacity 24 matches the 24 layouts; the keys are R.layout ids and the values are the codes
   * above. SparseIntArray keeps its keys sorted for binary search, so the order of the puts below
   * does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class loads; after that the table is only read, in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_activity_record, LAYOUT_SHELF_ACTIVITY_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_add_book_item_comp, LAYOUT_SHELF_ADD_BOOK_ITEM_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_banner_comp, LAYOUT_SHELF_BANNER_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_book_item_grid_comp, LAYOUT_SHELF_BOOK_ITEM_GRID_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_book_item_rec_comp, LAYOUT_SHELF_BOOK_ITEM_REC_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_collect_item_comp, LAYOUT_SHELF_COLLECT_ITEM_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_comp_record_video, LAYOUT_SHELF_COMP_RECORD_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_delete_dialog_comp, LAYOUT_SHELF_DELETE_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_edit_panel_comp, LAYOUT_SHELF_EDIT_PANEL_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_empty_comp, LAYOUT_SHELF_EMPTY_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_fragment, LAYOUT_SHELF_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_fragment_record_read, LAYOUT_SHELF_FRAGMENT_RECORD_READ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_item_rec_title_comp, LAYOUT_SHELF_ITEM_REC_TITLE_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_main_fragment, LAYOUT_SHELF_MAIN_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_pendant_comp, LAYOUT_SHELF_PENDANT_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_quality_footer_comp, LAYOUT_SHELF_QUALITY_FOOTER_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_quality_title_comp, LAYOUT_SHELF_QUALITY_TITLE_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_delete_comp, LAYOUT_SHELF_READ_RECORD_DELETE_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_delete_dialog_comp, LAYOUT_SHELF_READ_RECORD_DELETE_DIALOG_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_item_comp, LAYOUT_SHELF_READ_RECORD_ITEM_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_rec_footer_comp, LAYOUT_SHELF_REC_FOOTER_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_top_bar_actions, LAYOUT_SHELF_TOP_BAR_ACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_video_collect_fragment, LAYOUT_SHELF_VIDEO_COLLECT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_video_edit_panel_comp, LAYOUT_SHELF_VIDEO_EDIT_PANEL_COMP);
  }

  /**
   * Builds the binding for a single inflated root. For example, R.layout.shelf_banner_comp looks
   * up to 3, the root's tag must equal layout/shelf_banner_comp_0, and a new
   * ShelfBannerCompBindingImpl then wraps the view. A layout id from another module looks up to 0,
   * and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get(layoutId) returns 0 for any id not put in the static block above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be a shelf layout. For such a layout, an
      // untagged root throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact literal. Because equals is called on the
      // literal, a tag that is not that String fails the match and leads to an
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_SHELF_ACTIVITY_RECORD: {
          if ("layout/shelf_activity_record_0".equals(tag)) {
            return new ShelfActivityRecordBindingImpl(component, view);
          }
          // Reached when the layout id is a known shelf layout but the root carries some other
          // tag.
          throw new IllegalArgumentException("The tag for shelf_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_ADD_BOOK_ITEM_COMP: {
          if ("layout/shelf_add_book_item_comp_0".equals(tag)) {
            return new ShelfAddBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_add_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_BANNER_COMP: {
          if ("layout/shelf_banner_comp_0".equals(tag)) {
            return new ShelfBannerCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_BOOK_ITEM_GRID_COMP: {
          if ("layout/shelf_book_item_grid_comp_0".equals(tag)) {
            return new ShelfBookItemGridCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_grid_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_BOOK_ITEM_REC_COMP: {
          if ("layout/shelf_book_item_rec_comp_0".equals(tag)) {
            return new ShelfBookItemRecCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_rec_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_COLLECT_ITEM_COMP: {
          if ("layout/shelf_collect_item_comp_0".equals(tag)) {
            return new ShelfCollectItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_collect_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_COMP_RECORD_VIDEO: {
          if ("layout/shelf_comp_record_video_0".equals(tag)) {
            return new ShelfCompRecordVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_comp_record_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_DELETE_DIALOG_COMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            return new ShelfDeleteDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_EDIT_PANEL_COMP: {
          if ("layout/shelf_edit_panel_comp_0".equals(tag)) {
            return new ShelfEditPanelCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_EMPTY_COMP: {
          if ("layout/shelf_empty_comp_0".equals(tag)) {
            return new ShelfEmptyCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_empty_comp is invalid. Received: " + tag);
        }
        // shelf_fragment and shelf_fragment_record_read share a prefix but have distinct codes, 11
        // and 12, and distinct tags. The exact string match keeps the two apart.
        case  LAYOUT_SHELF_FRAGMENT: {
          if ("layout/shelf_fragment_0".equals(tag)) {
            return new ShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_FRAGMENT_RECORD_READ: {
          if ("layout/shelf_fragment_record_read_0".equals(tag)) {
            return new ShelfFragmentRecordReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment_record_read is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_ITEM_REC_TITLE_COMP: {
          if ("layout/shelf_item_rec_title_comp_0".equals(tag)) {
            return new ShelfItemRecTitleCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_item_rec_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_MAIN_FRAGMENT: {
          if ("layout/shelf_main_fragment_0".equals(tag)) {
            return new ShelfMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_PENDANT_COMP: {
          if ("layout/shelf_pendant_comp_0".equals(tag)) {
            return new ShelfPendantCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_pendant_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_QUALITY_FOOTER_COMP: {
          if ("layout/shelf_quality_footer_comp_0".equals(tag)) {
            return new ShelfQualityFooterCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_quality_footer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_QUALITY_TITLE_COMP: {
          if ("layout/shelf_quality_title_comp_0".equals(tag)) {
            return new ShelfQualityTitleCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_quality_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_READ_RECORD_DELETE_COMP: {
          if ("layout/shelf_read_record_delete_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_comp is invalid. Received: " + tag);
        }
        // shelf_read_record_delete_comp (code 18) and this dialog layout (code 19) differ only by
        // the dialog part. Each case accepts only its own full tag.
        case  LAYOUT_SHELF_READ_RECORD_DELETE_DIALOG_COMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_READ_RECORD_ITEM_COMP: {
          if ("layout/shelf_read_record_item_comp_0".equals(tag)) {
            return new ShelfReadRecordItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_REC_FOOTER_COMP: {
          if ("layout/shelf_rec_footer_comp_0".equals(tag)) {
            return new ShelfRecFooterCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_rec_footer_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_TOP_BAR_ACTIONS: {
          if ("layout/shelf_top_bar_actions_0".equals(tag)) {
            return new ShelfTopBarActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_top_bar_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELF_VIDEO_COLLECT_FRAGMENT: {
          if ("layout/shelf_video_collect_fragment_0".equals(tag)) {
            return new ShelfVideoCollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_video_collect_fragment is invalid. Received: " + tag);
        }
        // This is the last of the 24 cases. The switch has no default, so a code without a case
        // leaves the switch and reaches the null return.
        case  LAYOUT_SHELF_VIDEO_EDIT_PANEL_COMP: {
          if ("layout/shelf_video_edit_panel_comp_0".equals(tag)) {
            return new ShelfVideoEditPanelCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_video_edit_panel_comp is invalid. Received: " + tag);
        }
      }
    }
    // Any layout id not in INTERNAL_LAYOUT_ID_LOOKUP ends here, and null signals that this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * This is the variant for a layout whose content is an array of root views. It returns null for
   * a null or empty array. It also returns null for every shelf layout, after requiring the first
   * view to be tagged, so none of the 24 layouts is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. An untagged first view for a shelf layout throws, the same
      // rule as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch: the tag string on a root maps back to its R.layout id. A null tag, or
   * one not in LAYOUT_ID_BY_TAG, gives 0; for example, layout/shelf_banner_comp_1 is not a key and
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    // HashMap.get returns null for a missing key, and that null becomes 0 here instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name in BR_NAMES. Any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrLookup.BR_NAMES.get(localId);
  }

  /**
   * Builds a new list on each call, sized for its eight entries: the data-binding library's
   * base-adapter mapper first, then seven module mappers. Through these, layouts of those modules
   * are resolved alongside the shelf ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Names for binding variable ids, read by convertBrIdToString. The capacity of 1 matches its
   * single entry.
   */
  public static class BrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      // _all under id 0 is the only name in the table.
      BR_NAMES.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map read by getLayoutId. Its 24 keys are the same strings the switch in
   * getDataBinder compares, so a layout added to one table and not the other leaves the two
   * directions disagreeing.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(24);

    static {
      // Keys compare with String.equals, as in the switch, so each tag must match the whole
      // string, its suffix included.
      LAYOUT_ID_BY_TAG.put("layout/shelf_activity_record_0", com.dz.business.shelf.R.layout.shelf_activity_record);
      LAYOUT_ID_BY_TAG.put("layout/shelf_add_book_item_comp_0", com.dz.business.shelf.R.layout.shelf_add_book_item_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_banner_comp_0", com.dz.business.shelf.R.layout.shelf_banner_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_book_item_grid_comp_0", com.dz.business.shelf.R.layout.shelf_book_item_grid_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_book_item_rec_comp_0", com.dz.business.shelf.R.layout.shelf_book_item_rec_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_collect_item_comp_0", com.dz.business.shelf.R.layout.shelf_collect_item_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_comp_record_video_0", com.dz.business.shelf.R.layout.shelf_comp_record_video);
      LAYOUT_ID_BY_TAG.put("layout/shelf_delete_dialog_comp_0", com.dz.business.shelf.R.layout.shelf_delete_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_edit_panel_comp_0", com.dz.business.shelf.R.layout.shelf_edit_panel_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_empty_comp_0", com.dz.business.shelf.R.layout.shelf_empty_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_fragment_0", com.dz.business.shelf.R.layout.shelf_fragment);
      LAYOUT_ID_BY_TAG.put("layout/shelf_fragment_record_read_0", com.dz.business.shelf.R.layout.shelf_fragment_record_read);
      LAYOUT_ID_BY_TAG.put("layout/shelf_item_rec_title_comp_0", com.dz.business.shelf.R.layout.shelf_item_rec_title_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_main_fragment_0", com.dz.business.shelf.R.layout.shelf_main_fragment);
      LAYOUT_ID_BY_TAG.put("layout/shelf_pendant_comp_0", com.dz.business.shelf.R.layout.shelf_pendant_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_quality_footer_comp_0", com.dz.business.shelf.R.layout.shelf_quality_footer_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_quality_title_comp_0", com.dz.business.shelf.R.layout.shelf_quality_title_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_read_record_delete_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_delete_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_read_record_delete_dialog_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_delete_dialog_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_read_record_item_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_item_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_rec_footer_comp_0", com.dz.business.shelf.R.layout.shelf_rec_footer_comp);
      LAYOUT_ID_BY_TAG.put("layout/shelf_top_bar_actions_0", com.dz.business.shelf.R.layout.shelf_top_bar_actions);
      LAYOUT_ID_BY_TAG.put("layout/shelf_video_collect_fragment_0", com.dz.business.shelf.R.layout.shelf_video_collect_fragment);
      LAYOUT_ID_BY_TAG.put("layout/shelf_video_edit_panel_comp_0", com.dz.business.shelf.R.layout.shelf_video_edit_panel_comp);
    }
  }
}
