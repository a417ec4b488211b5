/*
 * Typed access to the splash_self_ad_comp layout: a ConstraintLayout, an ImageView and two
 * TextViews, held as final fields. Each static inflate or bind path funnels into ViewDataBinding
 * with layout R.layout.splash_self_ad_comp. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. SplashSelfAdCompBindingImpl in
 * this package is the subclass that pulls those four views out of the inflated tree.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.splash.R;

public abstract class SplashSelfAdCompBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ImageView ivMarketing;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCountDown;

  /**
   * The parameter order is clAction, ivMarketing, tvAction, tvCountDown, and the subclass casts
   * slots 1 to 4 in that same order.
   */
  protected SplashSelfAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAction, ImageView ivMarketing, TextView tvAction, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivMarketing = ivMarketing;
    this.tvAction = tvAction;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout's root layout params are not applied, and the tree stays
    // unattached until the caller adds it.
    return ViewDataBinding.<SplashSelfAdCompBinding>inflateInternal(inflater, R.layout.splash_self_ad_comp, null, false, component);
  }

  @NonNull
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component; the inflating itself happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashSelfAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashSelfAdCompBinding>inflateInternal(inflater, R.layout.splash_self_ad_comp, root, attachToRoot, component);
  }

  public static SplashSelfAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashSelfAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the splash_self_ad_comp layout id, so view is expected to be the root
    // of that layout.
    return (SplashSelfAdCompBinding)bind(component, view, R.layout.splash_self_ad_comp);
  }
}
