package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.video.feed.R;
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp;
import com.dz.business.video.feed.ui.compnent.BottomHintComp;
import com.dz.business.video.feed.ui.compnent.VideoFunctionComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

public abstract class VideoFeedBisLayerCompBinding extends ViewDataBinding {
  @NonNull
  public final VideoChapterSelectorComp compBottomChapterSelector;

  @NonNull
  public final BottomHintComp compBottomHint;

  @NonNull
  public final DzTabBar compPreviewHint;

  @NonNull
  public final DzTabBar compTryOut1080Hint;

  @NonNull
  public final DzTabBar drawAd;

  @NonNull
  public final DzTabBar end;

  @NonNull
  public final DzTabBar iaaUnlock;

  @NonNull
  public final StatusComponent statusComp;

  @NonNull
  public final DzTabBar unlock;

  @NonNull
  public final VideoFunctionComp videoFunction;

  @NonNull
  public final DzTabBar videoHint;

  @NonNull
  public final DzTabBar videoInfo;

  protected VideoFeedBisLayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoChapterSelectorComp compBottomChapterSelector, BottomHintComp compBottomHint, DzTabBar compPreviewHint, DzTabBar compTryOut1080Hint, DzTabBar drawAd, DzTabBar end, DzTabBar iaaUnlock, StatusComponent statusComp, DzTabBar unlock, VideoFunctionComp videoFunction, DzTabBar videoHint, DzTabBar videoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBottomChapterSelector = compBottomChapterSelector;
    this.compBottomHint = compBottomHint;
    this.compPreviewHint = compPreviewHint;
    this.compTryOut1080Hint = compTryOut1080Hint;
    this.drawAd = drawAd;
    this.end = end;
    this.iaaUnlock = iaaUnlock;
    this.statusComp = statusComp;
    this.unlock = unlock;
    this.videoFunction = videoFunction;
    this.videoHint = videoHint;
    this.videoInfo = videoInfo;
  }

  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedBisLayerCompBinding>inflateInternal(inflater, R.layout.video_feed_bis_layer_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedBisLayerCompBinding>inflateInternal(inflater, R.layout.video_feed_bis_layer_comp, root, attachToRoot, component);
  }

  public static VideoFeedBisLayerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedBisLayerCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoFeedBisLayerCompBinding)bind(component, view, R.layout.video_feed_bis_layer_comp);
  }
}
