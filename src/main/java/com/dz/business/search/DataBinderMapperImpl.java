/*
 * Turns search-module layout ids into their binding classes for the data binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each of seven R.layout ids to a local number from 1 to 7.
 * getDataBinder looks that number up, requires the root view to carry a tag, and builds the
 * matching binding only when the tag equals that layout's "layout/<name>_0" string.
 * LayoutTagLookup maps the same seven tag strings back to layout ids for getLayoutId, so the two
 * tables and the switch must name the same layouts. Ids from outside this module give null here,
 * and collectDependencies returns the mappers of eight other modules.
 */
package com.dz.business.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.databinding.SearchHomeRecBookCompBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemNewFuncBindingImpl;
import com.dz.business.search.databinding.SearchResultListNewItemBindingImpl;
import com.dz.business.search.databinding.SearchActivityBindingImpl;
import com.dz.business.search.databinding.SearchCompRankHintBindingImpl;
import com.dz.business.search.databinding.SearchResultListVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a search layout".
   */
  private static final int LAYOUT_SEARCH_RESULT_LIST_ITEM = 1;

  private static final int LAYOUT_SEARCH_RESULT_LIST_ITEM_NEW_FUNC = 2;

  private static final int LAYOUT_SEARCH_RESULT_LIST_NEW_ITEM = 3;

  private static final int LAYOUT_SEARCH_RESULT_LIST_VIDEO_ITEM = 4;

  private static final int LAYOUT_SEARCH_HOME_REC_BOOK_COMP = 5;

  private static final int LAYOUT_SEARCH_ACTIVITY = 6;

  private static final int LAYOUT_SEARCH_COMP_RANK_HINT = 7;

  /**
   * Sized for the seven layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_item, LAYOUT_SEARCH_RESULT_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_item_new_func, LAYOUT_SEARCH_RESULT_LIST_ITEM_NEW_FUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_new_item, LAYOUT_SEARCH_RESULT_LIST_NEW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_result_list_video_item, LAYOUT_SEARCH_RESULT_LIST_VIDEO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_home_rec_book_comp, LAYOUT_SEARCH_HOME_REC_BOOK_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_activity, LAYOUT_SEARCH_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.search.R.layout.search_comp_rank_hint, LAYOUT_SEARCH_COMP_RANK_HINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is missing from the table and gives 0, which skips the switch
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag cannot be matched against the expected tag strings, so
        // inflation stops here with an exception.
        throw new RuntimeException("view must have a tag");
      }
      // Cases are matched by value, so their order here has no effect even though it differs from
      // the order of the constants.
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCH_COMP_RANK_HINT: {
          // The tag must match exactly; any other tag string, such as one ending in _1, throws the
          // IllegalArgumentException below.
          if ("layout/search_comp_rank_hint_0".equals(tag)) {
            return new SearchCompRankHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_comp_rank_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULT_LIST_ITEM: {
          if ("layout/search_result_list_item_0".equals(tag)) {
            return new SearchResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULT_LIST_ITEM_NEW_FUNC: {
          if ("layout/search_result_list_item_new_func_0".equals(tag)) {
            return new SearchResultListItemNewFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_item_new_func is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULT_LIST_NEW_ITEM: {
          if ("layout/search_result_list_new_item_0".equals(tag)) {
            return new SearchResultListNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULT_LIST_VIDEO_ITEM: {
          if ("layout/search_result_list_video_item_0".equals(tag)) {
            return new SearchResultListVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_HOME_REC_BOOK_COMP: {
          if ("layout/search_home_rec_book_comp_0".equals(tag)) {
            return new SearchHomeRecBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rec_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_ACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; each search layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no branch here builds a binding, so every path that
      // does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    // Null and unknown tags both give 0; for example "layout/search_activity_1" is absent from the
    // map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named ("_all"); SparseArray.get returns null for every other id.
    return BrLookup.BR_NAMES.get(localId);
  }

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

  public static class BrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(7);

    static {
      // Keys must equal the tag strings tested in getDataBinder, and values must match the layouts
      // in INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder disagree about a layout.
      LAYOUT_ID_BY_TAG.put("layout/search_result_list_item_0", com.dz.business.search.R.layout.search_result_list_item);
      LAYOUT_ID_BY_TAG.put("layout/search_result_list_item_new_func_0", com.dz.business.search.R.layout.search_result_list_item_new_func);
      LAYOUT_ID_BY_TAG.put("layout/search_result_list_new_item_0", com.dz.business.search.R.layout.search_result_list_new_item);
      LAYOUT_ID_BY_TAG.put("layout/search_result_list_video_item_0", com.dz.business.search.R.layout.search_result_list_video_item);
      LAYOUT_ID_BY_TAG.put("layout/search_home_rec_book_comp_0", com.dz.business.search.R.layout.search_home_rec_book_comp);
      LAYOUT_ID_BY_TAG.put("layout/search_activity_0", com.dz.business.search.R.layout.search_activity);
      LAYOUT_ID_BY_TAG.put("layout/search_comp_rank_hint_0", com.dz.business.search.R.layout.search_comp_rank_hint);
    }
  }
}
