package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.splash.R;
import com.dz.business.splash.ui.component.SplashAdComp;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final SplashAdComp compSplashAd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCopyright;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SplashAdComp compSplashAd, ImageView ivLogo, TextView tvCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compSplashAd = compSplashAd;
    this.ivLogo = ivLogo;
    this.tvCopyright = tvCopyright;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes the default component to the two-argument version.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any parent; the
    // caller must add it.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload passes the default component to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    // This overload wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from splash_activity, so the lookup produces this
    // binding type.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
