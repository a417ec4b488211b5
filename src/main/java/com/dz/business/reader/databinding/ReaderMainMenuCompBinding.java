/*
 * Typed binding for reader_main_menu_comp that exposes fifteen child views as final fields: seven
 * components from the reader menu package, an ImageView, a LinearLayout and six plain Views. The
 * protected constructor stores each view it receives, so the subclass decides which view goes to
 * which field. Static inflate overloads build the layout, and bind overloads wrap an existing
 * tree. Each passes the same layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * with DataBindingUtil's default component when none is supplied.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.MenuTurnPageComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.component.menu.AudioGuideComp;
import com.dz.business.reader.ui.component.menu.MenuBgComp;
import com.dz.business.reader.ui.component.menu.MenuBottomTabComp;
import com.dz.business.reader.ui.component.menu.MenuFontSizeComp;

public abstract class ReaderMainMenuCompBinding extends ViewDataBinding {
  @NonNull
  public final View bottomPaddingView;

  /**
   * Typed as the concrete menu component class, so callers can use its own API without casting.
   */
  @NonNull
  public final AudioGuideComp compAudioGuide;

  @NonNull
  public final MenuBottomTabComp compBottomTab;

  @NonNull
  public final MenuFontSizeComp compFontSize;

  @NonNull
  public final MenuBgComp compMenuBg;

  @NonNull
  public final MenuTitleComp compMenuTitle;

  @NonNull
  public final MenuSwitchChapterComp compSwitchChapter;

  @NonNull
  public final MenuTurnPageComp compTurnPage;

  @NonNull
  public final ImageView ivTtsIcon;

  @NonNull
  public final View leftPaddingView;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final View menuBkg;

  @NonNull
  public final View menuBottom;

  @NonNull
  public final View rightPaddingView;

  @NonNull
  public final View vTtsBg;

  /**
   * Parameters are listed alphabetically by field name, and the subclass must pass its views in
   * that same order.
   */
  protected ReaderMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomPaddingView, AudioGuideComp compAudioGuide, MenuBottomTabComp compBottomTab, MenuFontSizeComp compFontSize, MenuBgComp compMenuBg, MenuTitleComp compMenuTitle, MenuSwitchChapterComp compSwitchChapter, MenuTurnPageComp compTurnPage, ImageView ivTtsIcon, View leftPaddingView, LinearLayout llSetting, View menuBkg, View menuBottom, View rightPaddingView, View vTtsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.compAudioGuide = compAudioGuide;
    this.compBottomTab = compBottomTab;
    this.compFontSize = compFontSize;
    this.compMenuBg = compMenuBg;
    this.compMenuTitle = compMenuTitle;
    this.compSwitchChapter = compSwitchChapter;
    this.compTurnPage = compTurnPage;
    this.ivTtsIcon = ivTtsIcon;
    this.leftPaddingView = leftPaddingView;
    this.llSetting = llSetting;
    this.menuBkg = menuBkg;
    this.menuBottom = menuBottom;
    this.rightPaddingView = rightPaddingView;
    this.vTtsBg = vTtsBg;
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the menu root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_main_menu_comp, null, false, component);
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the menu view to it.
    return ViewDataBinding.<ReaderMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_main_menu_comp, root, attachToRoot, component);
  }

  public static ReaderMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from reader_main_menu_comp and casts the result to this type.
    return (ReaderMainMenuCompBinding)bind(component, view, R.layout.reader_main_menu_comp);
  }
}
