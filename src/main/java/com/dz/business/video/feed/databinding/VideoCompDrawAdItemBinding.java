/*
 * Gives typed access to the video_comp_draw_ad_item layout. It exposes the FrameLayout
 * flAdContainer, the TextViews tvBottomAction and tvBottomCountdown, and the plain View vActionBg.
 * A caller inflates the layout or binds an existing tree of it. Each overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and falls back
 * to DataBindingUtil's default component when none is given. VideoCompDrawAdItemBindingImpl pulls
 * these four views out of the inflated tree and passes them to the constructor.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoCompDrawAdItemBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set only in the constructor.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvBottomCountdown;

  @NonNull
  public final View vActionBg;

  /**
   * The argument order matches slots 1 to 4 of the subclass's bindings array: flAdContainer,
   * tvBottomAction, tvBottomCountdown, then vActionBg.
   */
  protected VideoCompDrawAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContainer, TextView tvBottomAction, TextView tvBottomCountdown, View vActionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.tvBottomAction = tvBottomAction;
    this.tvBottomCountdown = tvBottomCountdown;
    this.vActionBg = vActionBg;
  }

  /**
   * Inflates with no parent, so the caller must add the root to a container.
   */
  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDrawAdItemBinding>inflateInternal(inflater, R.layout.video_comp_draw_ad_item, null, false, component);
  }

  /**
   * The tree joins root only when attachToRoot is true; otherwise root just shapes the layout
   * params.
   */
  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCompDrawAdItemBinding>inflateInternal(inflater, R.layout.video_comp_draw_ad_item, root, attachToRoot, component);
  }

  /**
   * Binding works only for a view inflated from this layout, since lookup is keyed by its layout
   * id.
   */
  public static VideoCompDrawAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDrawAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCompDrawAdItemBinding)bind(component, view, R.layout.video_comp_draw_ad_item);
  }
}
