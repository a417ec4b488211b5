/*
 * Creates data bindings for twelve style2 layouts (personal page parts and shelf parts) and lists
 * the other modules' mappers. A layout resource id first goes through viewTypes to a local number
 * from 1 to 12. getDataBinder then checks that the root view's tag equals that layout's expected
 * string before building the matching binding class. getLayoutId does the reverse lookup from tag
 * string to resource id through LayoutTagMap. viewTypes, LayoutTagMap and the switch cases must
 * name the same twelve layouts and tag strings; a layout added to only one of them either resolves
 * to null or fails the tag check.
 */
package com.dz.business.styles.style2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.databinding.Style2PersonalFragmentBindingImpl;
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentHeaderBindingImpl;
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentKandianBindingImpl;
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentVipExpiredBindingImpl;
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentVipNormalBindingImpl;
import com.dz.business.styles.style2.databinding.Style2PersonalFragmentVipNotBindingImpl;
import com.dz.business.styles.style2.databinding.Style2ShelfAddBookItemCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style2ShelfBannerCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style2ShelfBannerItemCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style2ShelfBookItemCompBindingImpl;
import com.dz.business.styles.style2.databinding.Style2ShelfFragmentBindingImpl;
import com.dz.business.styles.style2.databinding.Style2ShelfTopBarActionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * binder methods read 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_STYLE2PERSONALFRAGMENT = 1;

  private static final int LAYOUT_STYLE2PERSONALFRAGMENTHEADER = 2;

  private static final int LAYOUT_STYLE2PERSONALFRAGMENTKANDIAN = 3;

  private static final int LAYOUT_STYLE2PERSONALFRAGMENTVIPEXPIRED = 4;

  private static final int LAYOUT_STYLE2PERSONALFRAGMENTVIPNORMAL = 5;

  private static final int LAYOUT_STYLE2PERSONALFRAGMENTVIPNOT = 6;

  private static final int LAYOUT_STYLE2SHELFADDBOOKITEMCOMP = 7;

  private static final int LAYOUT_STYLE2SHELFBANNERCOMP = 8;

  private static final int LAYOUT_STYLE2SHELFBANNERITEMCOMP = 9;

  private static final int LAYOUT_STYLE2SHELFBOOKITEMCOMP = 10;

  private static final int LAYOUT_STYLE2SHELFFRAGMENT = 11;

  private static final int LAYOUT_STYLE2SHELFTOPBARACTIONS = 12;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants above. A layout missing from this table
   * is treated as foreign and yields null from both getDataBinder methods.
   */
  public static final SparseIntArray viewTypes;

  static {
    // The initial capacity of 12 matches the twelve entries put below.
    SparseIntArray tmpSparseIntArray = new SparseIntArray(12);
    viewTypes = tmpSparseIntArray;
    viewTypes.put(R.layout.style2_personal_fragment, LAYOUT_STYLE2PERSONALFRAGMENT);
    viewTypes.put(R.layout.style2_personal_fragment_header, LAYOUT_STYLE2PERSONALFRAGMENTHEADER);
    viewTypes.put(R.layout.style2_personal_fragment_kandian, LAYOUT_STYLE2PERSONALFRAGMENTKANDIAN);
    viewTypes.put(R.layout.style2_personal_fragment_vip_expired, LAYOUT_STYLE2PERSONALFRAGMENTVIPEXPIRED);
    viewTypes.put(R.layout.style2_personal_fragment_vip_normal, LAYOUT_STYLE2PERSONALFRAGMENTVIPNORMAL);
    viewTypes.put(R.layout.style2_personal_fragment_vip_not, LAYOUT_STYLE2PERSONALFRAGMENTVIPNOT);
    viewTypes.put(R.layout.style2_shelf_add_book_item_comp, LAYOUT_STYLE2SHELFADDBOOKITEMCOMP);
    viewTypes.put(R.layout.style2_shelf_banner_comp, LAYOUT_STYLE2SHELFBANNERCOMP);
    viewTypes.put(R.layout.style2_shelf_banner_item_comp, LAYOUT_STYLE2SHELFBANNERITEMCOMP);
    viewTypes.put(R.layout.style2_shelf_book_item_comp, LAYOUT_STYLE2SHELFBOOKITEMCOMP);
    viewTypes.put(R.layout.style2_shelf_fragment, LAYOUT_STYLE2SHELFFRAGMENT);
    viewTypes.put(R.layout.style2_shelf_top_bar_actions, LAYOUT_STYLE2SHELFTOPBARACTIONS);
  }

  /**
   * Maps each tag string to its layout resource id. The keys are the same literals that
   * getDataBinder compares view tags against, so changing one side without the other breaks
   * binding for that layout.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      HashMap<String, Integer> tmpLayoutTagMap = new HashMap<String, Integer>(12);
      layoutIds = tmpLayoutTagMap;
      layoutIds.put("layout/style2_personal_fragment_0", R.layout.style2_personal_fragment);
      layoutIds.put("layout/style2_personal_fragment_header_0", R.layout.style2_personal_fragment_header);
      layoutIds.put("layout/style2_personal_fragment_kandian_0", R.layout.style2_personal_fragment_kandian);
      layoutIds.put("layout/style2_personal_fragment_vip_expired_0", R.layout.style2_personal_fragment_vip_expired);
      layoutIds.put("layout/style2_personal_fragment_vip_normal_0", R.layout.style2_personal_fragment_vip_normal);
      layoutIds.put("layout/style2_personal_fragment_vip_not_0", R.layout.style2_personal_fragment_vip_not);
      layoutIds.put("layout/style2_shelf_add_book_item_comp_0", R.layout.style2_shelf_add_book_item_comp);
      layoutIds.put("layout/style2_shelf_banner_comp_0", R.layout.style2_shelf_banner_comp);
      layoutIds.put("layout/style2_shelf_banner_item_comp_0", R.layout.style2_shelf_banner_item_comp);
      layoutIds.put("layout/style2_shelf_book_item_comp_0", R.layout.style2_shelf_book_item_comp);
      layoutIds.put("layout/style2_shelf_fragment_0", R.layout.style2_shelf_fragment);
      layoutIds.put("layout/style2_shelf_top_bar_actions_0", R.layout.style2_shelf_top_bar_actions);
    }
  }

  /**
   * Holds the only binding id name this mapper knows: 0 is named "_all".
   */
  public static class BrLookup {
    public static final SparseArray<String> brNames;

    static {
      SparseArray<String> tmpBrLookup = new SparseArray<String>(1);
      brNames = tmpBrLookup;
      tmpBrLookup.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order of insertion is the order of the returned list. The capacity is only a size hint, and
    // the list grows if more entries are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.category.DataBinderMapperImpl());
    result.add(new com.dz.business.main.DataBinderMapperImpl());
    result.add(new com.dz.business.personal.DataBinderMapperImpl());
    // The reader's mapper is looked up by name, as the app mapper does, so this style's layouts
    // bind while the reader module is left out of the build.
    try {
      // ClassNotFoundException and the constructor-lookup failures are
      // ReflectiveOperationExceptions, so a missing reader class leaves the list one entry shorter
      // instead of failing.
      result.add((DataBinderMapper) Class.forName("com.dz.business.reader.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // the reader module is not in this build
    }
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.shelf.DataBinderMapperImpl());
    result.add(new com.dz.business.store.DataBinderMapperImpl());
    result.add(new com.dz.business.styles.common.DataBinderMapperImpl());
    result.add(new com.dz.business.teenager.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.style2_shelf_fragment gives 11 and reaches the style2_shelf_fragment case.
    // A layout id from another module gives 0 and falls through to the final return null.
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. A null tag is rejected before any case
      // runs, so each case only has to compare it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STYLE2PERSONALFRAGMENT: {
          // The literal is the receiver of equals, so a tag of any type can be compared. A tag
          // that is not this exact string, such as one with a different suffix, is reported with
          // its value in the exception.
          if ("layout/style2_personal_fragment_0".equals(tag)) {
            return new Style2PersonalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_personal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2PERSONALFRAGMENTHEADER: {
          if ("layout/style2_personal_fragment_header_0".equals(tag)) {
            return new Style2PersonalFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_personal_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2PERSONALFRAGMENTKANDIAN: {
          if ("layout/style2_personal_fragment_kandian_0".equals(tag)) {
            return new Style2PersonalFragmentKandianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_personal_fragment_kandian is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2PERSONALFRAGMENTVIPEXPIRED: {
          if ("layout/style2_personal_fragment_vip_expired_0".equals(tag)) {
            return new Style2PersonalFragmentVipExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_personal_fragment_vip_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2PERSONALFRAGMENTVIPNORMAL: {
          if ("layout/style2_personal_fragment_vip_normal_0".equals(tag)) {
            return new Style2PersonalFragmentVipNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_personal_fragment_vip_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2PERSONALFRAGMENTVIPNOT: {
          if ("layout/style2_personal_fragment_vip_not_0".equals(tag)) {
            return new Style2PersonalFragmentVipNotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_personal_fragment_vip_not is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2SHELFADDBOOKITEMCOMP: {
          if ("layout/style2_shelf_add_book_item_comp_0".equals(tag)) {
            return new Style2ShelfAddBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_shelf_add_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2SHELFBANNERCOMP: {
          if ("layout/style2_shelf_banner_comp_0".equals(tag)) {
            // This binding is built from a view array, so the single root view is wrapped in a
            // one-element array. The same holds for style2_shelf_top_bar_actions below.
            return new Style2ShelfBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for style2_shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2SHELFBANNERITEMCOMP: {
          if ("layout/style2_shelf_banner_item_comp_0".equals(tag)) {
            return new Style2ShelfBannerItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_shelf_banner_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2SHELFBOOKITEMCOMP: {
          if ("layout/style2_shelf_book_item_comp_0".equals(tag)) {
            return new Style2ShelfBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_shelf_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2SHELFFRAGMENT: {
          if ("layout/style2_shelf_fragment_0".equals(tag)) {
            return new Style2ShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for style2_shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2SHELFTOPBARACTIONS: {
          if ("layout/style2_shelf_top_bar_actions_0".equals(tag)) {
            return new Style2ShelfTopBarActionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for style2_shelf_top_bar_actions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in viewTypes. Each of the twelve local numbers has a case,
    // and every case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    // Example: "layout/style2_shelf_fragment_0" yields R.layout.style2_shelf_fragment. Any string
    // not among the twelve keys yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early here keeps views[0] below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. It decides which binding is built for the whole
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts that are bound from view arrays have cases here. The other ten local
      // numbers find no case and fall through to return null. For example, style2_shelf_fragment
      // maps to 11 and gets null from this method.
      switch(localizedLayoutId) {
        case  LAYOUT_STYLE2SHELFBANNERCOMP: {
          if ("layout/style2_shelf_banner_comp_0".equals(tag)) {
            return new Style2ShelfBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for style2_shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLE2SHELFTOPBARACTIONS: {
          if ("layout/style2_shelf_top_bar_actions_0".equals(tag)) {
            return new Style2ShelfTopBarActionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for style2_shelf_top_bar_actions is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and null for any other id, since SparseArray.get returns null for keys
    // that are not stored.
    String tmpVal = BrLookup.brNames.get(localId);
    return tmpVal;
  }
}
