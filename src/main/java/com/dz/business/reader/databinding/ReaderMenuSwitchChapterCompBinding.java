/*
 * Exposes the chapter switch layout's SeekBar and its two TextViews, tvNextChapter and
 * tvPreChapter, with static factories that inflate or bind that layout. The short overloads pass
 * DataBindingUtil's default component to the component-taking forms. Those forms call
 * inflateInternal or ViewDataBinding.bind with R.layout.reader_menu_switch_chapter_comp and cast
 * the result. The views are set once through the protected constructor.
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

public abstract class ReaderMenuSwitchChapterCompBinding extends ViewDataBinding {
  /**
   * Final references, assigned only by the constructor.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvPreChapter;

  /**
   * The parameter order seekBar, tvNextChapter, tvPreChapter must match the casts the subclass
   * performs.
   */
  protected ReaderMenuSwitchChapterCompBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar, TextView tvNextChapter, TextView tvPreChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvNextChapter = tvNextChapter;
    this.tvPreChapter = tvPreChapter;
  }

  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ReaderMenuSwitchChapterCompBinding>inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the inflated layout is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ReaderMenuSwitchChapterCompBinding>inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, root, attachToRoot, component);
  }

  public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id. The view must be this layout's root.
    return (ReaderMenuSwitchChapterCompBinding)bind(component, view, R.layout.reader_menu_switch_chapter_comp);
  }
}
