/*
 * Declares the typed binding for the short main menu layout, exposing ten child views as public
 * final fields. Three of the fields are menu components of types MenuFontSizeComp, MenuBgComp and
 * MenuTitleComp, one is a SeekBar and six are TextViews. The subclass finds the views and hands
 * them to the protected constructor, which stores them. The static inflate and bind methods return
 * an instance tied to the layout, and callers then reach each view through its field instead of
 * looking it up by id.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuFontSizeComp;
import com.dz.business.reader.ui.component.menu.MenuBgComp;

public abstract class ReaderShortMainMenuCompBinding extends ViewDataBinding {
  @NonNull
  public final MenuFontSizeComp compFontSize;

  @NonNull
  public final MenuBgComp compMenuBg;

  @NonNull
  public final MenuTitleComp compMenuTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvNextStory;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvPreStory;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTts;

  /**
   * Stores each argument in the field of the same name. Several parameters share the type
   * TextView, so a caller that swapped two of them would still compile but would wire the wrong
   * views. Argument order must therefore match the subclass's slot order.
   */
  protected ReaderShortMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount, MenuFontSizeComp compFontSize, MenuBgComp compMenuBg, MenuTitleComp compMenuTitle, SeekBar seekBar, TextView tvCatalog, TextView tvNextStory, TextView tvNight, TextView tvPreStory, TextView tvProgress, TextView tvTts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compFontSize = compFontSize;
    this.compMenuBg = compMenuBg;
    this.compMenuTitle = compMenuTitle;
    this.seekBar = seekBar;
    this.tvCatalog = tvCatalog;
    this.tvNextStory = tvNextStory;
    this.tvNight = tvNight;
    this.tvPreStory = tvPreStory;
    this.tvProgress = tvProgress;
    this.tvTts = tvTts;
  }

  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the menu tree is returned detached and the caller adds it to a
    // container.
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_short_main_menu_comp, null, false, component);
  }

  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the menu tree is added to root as it is
    // inflated.
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_short_main_menu_comp, root, attachToRoot, component);
  }

  public static ReaderShortMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a short main menu tree; the cast narrows the looked-up binding
    // to this type.
    return (ReaderShortMainMenuCompBinding)bind(component, view, R.layout.reader_short_main_menu_comp);
  }
}
