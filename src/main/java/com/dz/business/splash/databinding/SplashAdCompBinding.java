/*
 * Typed access to the splash_ad_comp layout: a Space, a SplashSelfAdComp and a SplashThirdAdComp,
 * held as final fields. Every inflate and bind overload ends in the androidx ViewDataBinding
 * helpers with layout R.layout.splash_ad_comp. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. SplashAdCompBindingImpl in this
 * package is the subclass that fills the three fields from the inflated views.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.splash.R;
import com.dz.business.splash.ui.component.SplashSelfAdComp;
import com.dz.business.splash.ui.component.SplashThirdAdComp;

public abstract class SplashAdCompBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final SplashSelfAdComp compSelfAd;

  @NonNull
  public final SplashThirdAdComp compThirdAd;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount is the number of
   * observed fields, and the subclass passes 0 for it.
   */
  protected SplashAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomSpace, SplashSelfAdComp compSelfAd, SplashThirdAdComp compThirdAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.compSelfAd = compSelfAd;
    this.compThirdAd = compThirdAd;
  }

  @NonNull
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<SplashAdCompBinding>inflateInternal(inflater, R.layout.splash_ad_comp, null, false, component);
  }

  @NonNull
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashAdCompBinding>inflateInternal(inflater, R.layout.splash_ad_comp, root, attachToRoot, component);
  }

  public static SplashAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the splash_ad_comp layout id, so view is expected to be the root
    // of an inflated copy of that layout.
    return (SplashAdCompBinding)bind(component, view, R.layout.splash_ad_comp);
  }
}
