/*
 * Maps the three layouts of this module to their binding classes for the data binding runtime. A
 * layout resource id is turned into a local index from 1 to 3. The root view's tag must then name
 * the same layout before the matching binding is built. Ids of other modules give null, which
 * leaves the answer to the mappers that collectDependencies lists. getLayoutId works the other
 * way, from tag to id.
 */
package com.dz.business.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.databinding.VideoPlayerCompBindingImpl;
import com.dz.business.video.databinding.VideoProgressBarCompBindingImpl;
import com.dz.business.video.databinding.VideoSinglePlayerCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIDEO_PLAYER_COMP = 1;

  private static final int LAYOUT_VIDEO_PROGRESS_BAR_COMP = 2;

  private static final int LAYOUT_VIDEO_SINGLE_PLAYER_COMP = 3;

  /**
   * Resource id to local index. SparseIntArray.get returns 0 for an id that is not listed, which
   * is why the indexes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.R.layout.video_player_comp, LAYOUT_VIDEO_PLAYER_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.R.layout.video_progress_bar_comp, LAYOUT_VIDEO_PROGRESS_BAR_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.video.R.layout.video_single_player_comp, LAYOUT_VIDEO_SINGLE_PLAYER_COMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table gives 0, and the method returns null without looking at
    // the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry the tag that names its layout, such as "layout/video_player_comp_0";
      // without it the binding cannot be confirmed, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEO_PLAYER_COMP: {
          // The id and the tag must name the same layout. A view tagged for another layout throws,
          // so the wrong view fields are never bound.
          if ("layout/video_player_comp_0".equals(tag)) {
            return new VideoPlayerCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_PROGRESS_BAR_COMP: {
          if ("layout/video_progress_bar_comp_0".equals(tag)) {
            return new VideoProgressBarCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_progress_bar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_SINGLE_PLAYER_COMP: {
          if ("layout/video_single_player_comp_0".equals(tag)) {
            return new VideoSinglePlayerCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_single_player_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here has a multi-root case, so a known id with a tagged first view still ends in
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the lookup above. A null tag, or a tag not in LayoutTagLookup, gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; SparseArray.get gives null for any other id.
    return BrLookup.BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 fits the eight mappers added below, so the list never grows.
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
     * One entry per layout, keyed by the same "_0" tags that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(3);

    static {
      LAYOUT_ID_BY_TAG.put("layout/video_player_comp_0", com.dz.business.video.R.layout.video_player_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_progress_bar_comp_0", com.dz.business.video.R.layout.video_progress_bar_comp);
      LAYOUT_ID_BY_TAG.put("layout/video_single_player_comp_0", com.dz.business.video.R.layout.video_single_player_comp);
    }
  }
}
