/*
 * Binding for the video_feed_speed_guide_comp layout, which has no views mapped by id; only the
 * root is reachable, through the inherited getRoot. The inflate overloads create the tree and the
 * bind overloads wrap one that exists. In each case the data binding library builds the concrete
 * subclass, and the overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedSpeedGuideCompBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the layout maps no ids, and the subclass passes zero observable
   * fields.
   */
  protected VideoFeedSpeedGuideCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and takes no layout
    // parameters from a container.
    return ViewDataBinding.<VideoFeedSpeedGuideCompBinding>inflateInternal(inflater, R.layout.video_feed_speed_guide_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedSpeedGuideCompBinding>inflateInternal(inflater, R.layout.video_feed_speed_guide_comp, root, attachToRoot, component);
  }

  public static VideoFeedSpeedGuideCompBinding bind(@NonNull View view) {
    // Attaches to a tree inflated elsewhere; nothing below the root is looked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedSpeedGuideCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoFeedSpeedGuideCompBinding)bind(component, view, R.layout.video_feed_speed_guide_comp);
  }
}
