/*
 * Tells the data binding library which binding class to build for this module's single
 * data-binding layout, category_fragment. A layout resource id is first turned into a local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. A non-zero local id then requires the root view's tag to
 * equal the expected string, or the call throws. LayoutTagLookup maps tags back to resource ids,
 * and BrLookup names the binding variable ids.
 */
package com.dz.business.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.databinding.CategoryFragmentBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this module does not own.
   */
  private static final int LAYOUT_CATEGORY_FRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.category.R.layout.category_fragment, LAYOUT_CATEGORY_FRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0 here and falls through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORY_FRAGMENT: {
          // The match is exact string equality, so a root tagged "layout/category_fragment_1" or
          // with a non-String tag reaches the throw below.
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For any other array, an untagged first view throws, and
    // every layout id still ends in null.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same "not mine" value as in the local-id table.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null from SparseArray.get.
    return BrLookup.BR_NAMES.get(localId);
  }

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

  public static class BrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(1);

    static {
      LAYOUT_ID_BY_TAG.put("layout/category_fragment_0", com.dz.business.category.R.layout.category_fragment);
    }
  }
}
