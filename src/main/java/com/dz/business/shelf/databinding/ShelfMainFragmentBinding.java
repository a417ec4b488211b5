/*
 * Gives typed access to the seven id-bearing views of the shelf_main_fragment layout: two
 * constraint layouts, the pendant component, the top bar actions component, a tab bar, a shadow
 * view and a ViewPager2. The static inflate and bind methods reach inflateInternal or the base
 * bind with R.layout.shelf_main_fragment. They use DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass supplies the found views to the constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ShelfPendantComp;
import com.dz.business.shelf.ui.component.ShelfTopBarActionsComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

public abstract class ShelfMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShelfMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShelfPendantComp pendant;

  @NonNull
  public final ShelfTopBarActionsComp shelfTopBarActionsComp;

  @NonNull
  public final DzTabBar tabBar;

  /**
   * Typed as a plain View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameters arrive in the same order as the fields, and a subclass must pass each view in that
   * order. clShelfMain and clTop share a type, so swapping them would still compile.
   */
  protected ShelfMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clShelfMain, ConstraintLayout clTop, ShelfPendantComp pendant, ShelfTopBarActionsComp shelfTopBarActionsComp, DzTabBar tabBar, View topShadow, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShelfMain = clShelfMain;
    this.clTop = clTop;
    this.pendant = pendant;
    this.shelfTopBarActionsComp = shelfTopBarActionsComp;
    this.tabBar = tabBar;
    this.topShadow = topShadow;
    this.vp = vp;
  }

  @NonNull
  public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ShelfMainFragmentBinding>inflateInternal(inflater, R.layout.shelf_main_fragment, null, false, component);
  }

  @NonNull
  public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root as well as being
    // returned through this binding.
    return ViewDataBinding.<ShelfMainFragmentBinding>inflateInternal(inflater, R.layout.shelf_main_fragment, root, attachToRoot, component);
  }

  public static ShelfMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of a shelf_main_fragment layout.
    return (ShelfMainFragmentBinding)bind(component, view, R.layout.shelf_main_fragment);
  }
}
