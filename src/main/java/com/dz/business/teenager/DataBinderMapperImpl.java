/*
 * Resolves this module's four layouts to their binding implementations. getDataBinder first
 * translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The
 * root's tag must then equal the exact layout tag before the matching Impl is constructed, and
 * unknown ids yield null. getLayoutId runs the reverse direction, from tag string to resource id.
 * convertBrIdToString names binding variable ids, and collectDependencies lists the mappers of the
 * modules this one depends on.
 */
package com.dz.business.teenager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.databinding.TeenagerFragmentBindingImpl;

import com.dz.business.teenager.databinding.TeenagerModeCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerActivityModeBindingImpl;
import com.dz.business.teenager.databinding.TeenagerActivityPasswordBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder treats as unknown.
   */
  private static final int LAYOUT_TEENAGER_FRAGMENT = 1;

  private static final int LAYOUT_TEENAGER_MODE_COMP = 2;

  private static final int LAYOUT_TEENAGER_ACTIVITY_MODE = 3;

  private static final int LAYOUT_TEENAGER_ACTIVITY_PASSWORD = 4;

  /**
   * Capacity 4 matches the four puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.teenager.R.layout.teenager_fragment, LAYOUT_TEENAGER_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.teenager.R.layout.teenager_mode_comp, LAYOUT_TEENAGER_MODE_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.teenager.R.layout.teenager_activity_mode, LAYOUT_TEENAGER_ACTIVITY_MODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.teenager.R.layout.teenager_activity_password, LAYOUT_TEENAGER_ACTIVITY_PASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the id is none of the four layouts in the table, and the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout here is matched by its tag, so an untagged root cannot be resolved.
        throw new RuntimeException("view must have a tag");
      }
      // For example, teenager_mode_comp maps to 2, and a root tagged "layout/teenager_mode_comp_0"
      // yields a TeenagerModeCompBindingImpl; any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_TEENAGER_ACTIVITY_PASSWORD: {
          if ("layout/teenager_activity_password_0".equals(tag)) {
            return new TeenagerActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGER_ACTIVITY_MODE: {
          if ("layout/teenager_activity_mode_0".equals(tag)) {
            return new TeenagerActivityModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_activity_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGER_MODE_COMP: {
          if ("layout/teenager_mode_comp_0".equals(tag)) {
            return new TeenagerModeCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGER_FRAGMENT: {
          if ("layout/teenager_fragment_0".equals(tag)) {
            return new TeenagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_fragment is invalid. Received: " + tag);
        }
      }
    }
    // null signals that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known id, once the tag check passes, this overload returns null: none of the four
    // layouts is bound from an array of views here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/teenager_fragment_0" gives R.layout.teenager_fragment, while a missing
    // key gives null and so 0.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named; SparseArray.get returns null for any other id.
    return BrLookup.BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 fits the eight mappers added below.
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
     * The keys are the same tag strings getDataBinder compares against, so the two tables must
     * change together.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(4);

    static {
      LAYOUT_ID_BY_TAG.put("layout/teenager_fragment_0", com.dz.business.teenager.R.layout.teenager_fragment);
      LAYOUT_ID_BY_TAG.put("layout/teenager_mode_comp_0", com.dz.business.teenager.R.layout.teenager_mode_comp);
      LAYOUT_ID_BY_TAG.put("layout/teenager_activity_mode_0", com.dz.business.teenager.R.layout.teenager_activity_mode);
      LAYOUT_ID_BY_TAG.put("layout/teenager_activity_password_0", com.dz.business.teenager.R.layout.teenager_activity_password);
    }
  }
}
