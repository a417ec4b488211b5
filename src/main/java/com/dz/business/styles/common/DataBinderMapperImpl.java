/*
 * Supplies data-binding lookups for a module whose own tables are empty, so it mostly hands off to
 * the mappers it lists. getDataBinder finds no local layout in viewTypes and returns null.
 * getLayoutId finds no tag in LayoutTagMap and returns 0. collectDependencies names the eight
 * mappers that can answer instead.
 */
package com.dz.business.styles.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local layout number. It is built empty, so every lookup yields
   * SparseIntArray's default of 0.
   */
  public static final SparseIntArray viewTypes;

  static {
    SparseIntArray tmpSparseIntArray = new SparseIntArray(0);
    viewTypes = tmpSparseIntArray;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      HashMap<String, Integer> tmpLayoutTagMap = new HashMap<String, Integer>(0);
      layoutIds = tmpLayoutTagMap;
    }
  }

  public static class BrLookup {
    public static final SparseArray<String> brNames;

    static {
      SparseArray<String> tmpBrLookup = new SparseArray<String>(1);
      brNames = tmpBrLookup;
      // Id 0 is the only binding id named here.
      tmpBrLookup.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The eight mappers go into the list in the order written.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With viewTypes empty this is 0 for any layoutId, so the tag check is skipped and null is
    // returned.
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    // The map is empty as built, so a non-null tag also resolves to 0, the same result as a null
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored, so only 0 yields a name ("_all").
    String tmpVal = BrLookup.brNames.get(localId);
    return tmpVal;
  }
}
