/*
 * Maps the splash module's layouts to their binding classes. A layout resource id is looked up in
 * a SparseIntArray to get a module-local number. The view's tag is checked against that layout's
 * "_0" tag string, and the matching BindingImpl is created. Layouts from other modules return null
 * here and are covered by the mappers listed in collectDependencies. getLayoutId goes the other
 * way, from tag to layout id, through LayoutTagLookup. convertBrIdToString resolves variable ids
 * through BrLookup.
 */
package com.dz.business.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.databinding.SplashActivityBindingImpl;
import com.dz.business.splash.databinding.SplashAdCompBindingImpl;
import com.dz.business.splash.databinding.SplashPrivacyPolicyDialogBindingImpl;
import com.dz.business.splash.databinding.SplashSelfAdCompBindingImpl;
import com.dz.business.splash.databinding.SplashThirdAdCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not in this module.
   */
  private static final int LAYOUT_SPLASH_ACTIVITY = 1;

  private static final int LAYOUT_SPLASH_AD_COMP = 2;

  private static final int LAYOUT_SPLASH_PRIVACY_POLICY_DIALOG = 3;

  private static final int LAYOUT_SPLASH_SELF_AD_COMP = 4;

  private static final int LAYOUT_SPLASH_THIRD_AD_COMP = 5;

  /**
   * The initial capacity of 5 matches the five entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.splash.R.layout.splash_activity, LAYOUT_SPLASH_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.splash.R.layout.splash_ad_comp, LAYOUT_SPLASH_AD_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.splash.R.layout.splash_privacy_policy_dialog, LAYOUT_SPLASH_PRIVACY_POLICY_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.splash.R.layout.splash_self_ad_comp, LAYOUT_SPLASH_SELF_AD_COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.splash.R.layout.splash_third_ad_comp, LAYOUT_SPLASH_THIRD_AD_COMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not in the table gets 0 and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this fails at
        // once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPLASH_ACTIVITY: {
          // The tag must equal this exact string; any other tag on a splash_activity view throws
          // below instead of falling through to another case.
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH_AD_COMP: {
          if ("layout/splash_ad_comp_0".equals(tag)) {
            return new SplashAdCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH_PRIVACY_POLICY_DIALOG: {
          if ("layout/splash_privacy_policy_dialog_0".equals(tag)) {
            return new SplashPrivacyPolicyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_privacy_policy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH_SELF_AD_COMP: {
          if ("layout/splash_self_ad_comp_0".equals(tag)) {
            return new SplashSelfAdCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_self_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH_THIRD_AD_COMP: {
          if ("layout/splash_third_ad_comp_0".equals(tag)) {
            return new SplashThirdAdCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_third_ad_comp is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layouts outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a missing tag. No layout here is bound
      // from several views, so a binding is never returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 so it never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    // An unknown tag also gives 0, the same as no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered; SparseArray.get returns null for any other id.
    return BrLookup.BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added. These cover layouts from the libraries
    // this module depends on.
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
     * Holds only the catch-all entry, since the splash layouts declare no variables.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class LayoutTagLookup {
    /**
     * This is the reverse of the tags checked in getDataBinder; each entry must use the same
     * string as its case there.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(5);

    static {
      LAYOUT_ID_BY_TAG.put("layout/splash_activity_0", com.dz.business.splash.R.layout.splash_activity);
      LAYOUT_ID_BY_TAG.put("layout/splash_ad_comp_0", com.dz.business.splash.R.layout.splash_ad_comp);
      LAYOUT_ID_BY_TAG.put("layout/splash_privacy_policy_dialog_0", com.dz.business.splash.R.layout.splash_privacy_policy_dialog);
      LAYOUT_ID_BY_TAG.put("layout/splash_self_ad_comp_0", com.dz.business.splash.R.layout.splash_self_ad_comp);
      LAYOUT_ID_BY_TAG.put("layout/splash_third_ad_comp_0", com.dz.business.splash.R.layout.splash_third_ad_comp);
    }
  }
}
