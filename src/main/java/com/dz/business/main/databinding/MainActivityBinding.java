/*
 * Base type of the main screen's binding. It exposes the bottom bar, the keep-reading component,
 * the pendant frame and the view pager of main_activity as final fields, and offers inflate and
 * bind entry points. Each entry point that takes no component passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the inflation or binding.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dz.business.main.R;
import com.dz.business.main.ui.component.MainKeepReadComp;
import com.dz.foundation.ui.view.navigation.BottomBarLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final MainKeepReadComp compKeepRead;

  @NonNull
  public final FrameLayout flPendant;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are set once, here, from views the implementation has already located and cast.
   * _localFieldCount is the number of observed fields.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomBarLayout bottomBar, MainKeepReadComp compKeepRead, FrameLayout flPendant, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.compKeepRead = compKeepRead;
    this.flPendant = flPendant;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and it becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_activity, so that the mapper returns this
    // layout's binding for it.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
