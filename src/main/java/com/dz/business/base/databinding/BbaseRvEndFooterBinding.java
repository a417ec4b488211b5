/*
 * Holds the views of the bbase_rv_end_footer layout (a FrameLayout, two LinearLayouts, a Lottie
 * animation view and a text view) and the static ways to inflate or bind it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, always with that layout id. The overloads without a component pass
 * DataBindingUtil's default.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.base.R;

public abstract class BbaseRvEndFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout footerRoot;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoMore;

  /**
   * The animation view from the com.airbnb.lottie library. The layout must declare that class for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvLoading;

  /**
   * The arguments arrive in the same order as the id slots 1 to 5 in the subclass.
   */
  protected BbaseRvEndFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout footerRoot, LinearLayout llLoading, LinearLayout llNoMore, LottieAnimationView lottieView, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerRoot = footerRoot;
    this.llLoading = llLoading;
    this.llNoMore = llNoMore;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout_ attributes are dropped. To keep them
    // without attaching, pass a parent with attachToRoot false.
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, null, false, component);
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, root, attachToRoot, component);
  }

  public static BbaseRvEndFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseRvEndFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseRvEndFooterBinding)bind(component, view, R.layout.bbase_rv_end_footer);
  }
}
