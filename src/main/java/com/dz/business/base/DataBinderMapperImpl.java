/*
 * Maps the base module's six binding layouts to their binding classes. A layout resource id is
 * first turned into a local index. The view's tag is then checked against the expected layout tag
 * before the binding is built. An unknown id returns null, so another mapper can answer.
 * getLayoutId works in the other direction, from tag to resource id, and collectDependencies
 * supplies the mappers of the modules these bindings use.
 */
package com.dz.business.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseActivityBaseBindingImpl;
import com.dz.business.base.databinding.BbaseBookCoverCompBindingImpl;
import com.dz.business.base.databinding.BbaseCommonDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseCoverCompBindingImpl;
import com.dz.business.base.databinding.BbaseDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseRvEndFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not this module's layout".
   */
  private static final int LAYOUT_BBASE_ACTIVITY_BASE = 1;

  private static final int LAYOUT_BBASE_BOOK_COVER_COMP = 2;

  private static final int LAYOUT_BBASE_COMMON_DIALOG_ALERT = 3;

  private static final int LAYOUT_BBASE_COVER_COMP = 4;

  private static final int LAYOUT_BBASE_DIALOG_ALERT = 5;

  private static final int LAYOUT_BBASE_RV_END_FOOTER = 6;

  /**
   * Maps resource ids to local indices, sized for its six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.base.R.layout.bbase_activity_base, LAYOUT_BBASE_ACTIVITY_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.base.R.layout.bbase_book_cover_comp, LAYOUT_BBASE_BOOK_COVER_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.base.R.layout.bbase_common_dialog_alert, LAYOUT_BBASE_COMMON_DIALOG_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.base.R.layout.bbase_cover_comp, LAYOUT_BBASE_COVER_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.base.R.layout.bbase_dialog_alert, LAYOUT_BBASE_DIALOG_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.base.R.layout.bbase_rv_end_footer, LAYOUT_BBASE_RV_END_FOOTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id from another module is absent, get yields 0, and the method falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding layouts carry a tag that names their layout on the root view. Without one, the
      // view cannot be matched to a layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BBASE_ACTIVITY_BASE: {
          // The tag must match exactly. For example, a view tagged for bbase_cover_comp but passed
          // with the bbase_book_cover_comp id throws below instead of building the wrong binding.
          if ("layout/bbase_activity_base_0".equals(tag)) {
            return new BbaseActivityBaseBindingImpl(component, view);
          }
          // Reached when the id and the tag name different layouts; the message carries the tag
          // that was found.
          throw new IllegalArgumentException("The tag for bbase_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASE_BOOK_COVER_COMP: {
          if ("layout/bbase_book_cover_comp_0".equals(tag)) {
            return new BbaseBookCoverCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_book_cover_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASE_COMMON_DIALOG_ALERT: {
          if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
            return new BbaseCommonDialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASE_COVER_COMP: {
          if ("layout/bbase_cover_comp_0".equals(tag)) {
            return new BbaseCoverCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_cover_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASE_DIALOG_ALERT: {
          if ("layout/bbase_dialog_alert_0".equals(tag)) {
            return new BbaseDialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASE_RV_END_FOOTER: {
          if ("layout/bbase_rv_end_footer_0".equals(tag)) {
            return new BbaseRvEndFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the six layouts is bound from several root views, so a known id gets only the tag
    // check and then returns null.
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
    // A null tag maps to 0, the "not found" value.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/bbase_dialog_alert_0" gives R.layout.bbase_dialog_alert, and any tag
    // outside the six gives 0.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no name, and only id 0 is registered.
    return BrLookup.BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The data binding library's base adapters mapper comes first. The rest are the module mappers
    // that these bindings depend on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to names; only id 0, "_all", has an entry here.
   */
  public static class BrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each of the six tags maps to its layout's
   * resource id.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(6);

    static {
      LAYOUT_ID_BY_TAG.put("layout/bbase_activity_base_0", com.dz.business.base.R.layout.bbase_activity_base);
      LAYOUT_ID_BY_TAG.put("layout/bbase_book_cover_comp_0", com.dz.business.base.R.layout.bbase_book_cover_comp);
      LAYOUT_ID_BY_TAG.put("layout/bbase_common_dialog_alert_0", com.dz.business.base.R.layout.bbase_common_dialog_alert);
      LAYOUT_ID_BY_TAG.put("layout/bbase_cover_comp_0", com.dz.business.base.R.layout.bbase_cover_comp);
      LAYOUT_ID_BY_TAG.put("layout/bbase_dialog_alert_0", com.dz.business.base.R.layout.bbase_dialog_alert);
      LAYOUT_ID_BY_TAG.put("layout/bbase_rv_end_footer_0", com.dz.business.base.R.layout.bbase_rv_end_footer);
    }
  }
}
