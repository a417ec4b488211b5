/*
 * Typed access to the splash_third_ad_comp layout, whose only named view is the FrameLayout
 * adContainer. Every inflate and bind overload resolves to ViewDataBinding with layout
 * R.layout.splash_third_ad_comp. The overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. SplashThirdAdCompBindingImpl in
 * this package builds the instance.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.splash.R;

public abstract class SplashThirdAdCompBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * adContainer is the single view passed up from the subclass's slot 1.
   */
  protected SplashThirdAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params
    // applied.
    return ViewDataBinding.<SplashThirdAdCompBinding>inflateInternal(inflater, R.layout.splash_third_ad_comp, null, false, component);
  }

  @NonNull
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashThirdAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component-free and deprecated paths end here or at the two-argument variant, always
    // with this layout id.
    return ViewDataBinding.<SplashThirdAdCompBinding>inflateInternal(inflater, R.layout.splash_third_ad_comp, root, attachToRoot, component);
  }

  public static SplashThirdAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashThirdAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated splash_third_ad_comp tree, since the lookup
    // uses that layout id.
    return (SplashThirdAdCompBinding)bind(component, view, R.layout.splash_third_ad_comp);
  }
}
