/*
 * Holds the frame layout that receives ad content in the bottom ad layout, and offers static
 * factories to inflate that layout or bind a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Those pass R.layout.video_bottom_ad_comp to ViewDataBinding.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoBottomAdCompBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContent;

  /**
   * The frame layout comes from the subclass's id lookup and stays fixed for the life of the
   * binding.
   */
  protected VideoBottomAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContent = flAdContent;
  }

  @NonNull
  public static VideoBottomAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root on its own, with no parent to
    // resolve its layout params.
    return ViewDataBinding.<VideoBottomAdCompBinding>inflateInternal(inflater, R.layout.video_bottom_ad_comp, null, false, component);
  }

  @NonNull
  public static VideoBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root behaves like the one-argument form, inflating without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoBottomAdCompBinding>inflateInternal(inflater, R.layout.video_bottom_ad_comp, root, attachToRoot, component);
  }

  public static VideoBottomAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from video_bottom_ad_comp, since that layout id tells the
    // library which binding to build.
    return (VideoBottomAdCompBinding)bind(component, view, R.layout.video_bottom_ad_comp);
  }
}
