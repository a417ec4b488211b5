/*
 * Holds typed references to twelve custom component views that make up one layered layout of the
 * video feed, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Callers reach the child components through the public final fields instead of
 * looking them up by id. Every overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component, and only those twins name the
 * layout resource. The protected constructor fills the fields once, in the order the concrete
 * subclass supplies them.
 */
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
import com.dz.business.video.feed.detail.ui.component.FinalRecommendComp;
import com.dz.business.video.feed.detail.ui.component.IAAUnlockComp;
import com.dz.business.video.feed.detail.ui.component.UnlockComp;
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp;
import com.dz.business.video.feed.ui.compnent.BottomHintComp;
import com.dz.business.video.feed.ui.compnent.DrawAdItemComp;
import com.dz.business.video.feed.ui.compnent.PreviewPlayHintComp;
import com.dz.business.video.feed.ui.compnent.TryOut1080HintComp;
import com.dz.business.video.feed.ui.compnent.VideoFeedOperaHintComp;
import com.dz.business.video.feed.ui.compnent.VideoFunctionComp;
import com.dz.business.video.feed.ui.compnent.VideoInfoComp;

/**
 * Abstract so that only the concrete binding, which knows the id-to-slot table, can construct it;
 * users obtain instances through inflate or bind.
 */
public abstract class VideoFeedBisLayerCompBinding extends ViewDataBinding {
  /**
   * Each field is non-null only when the layout contains a view with the matching id; the subclass
   * casts whatever it finds into these types.
   */
  @NonNull
  public final VideoChapterSelectorComp compBottomChapterSelector;

  @NonNull
  public final BottomHintComp compBottomHint;

  @NonNull
  public final PreviewPlayHintComp compPreviewHint;

  @NonNull
  public final TryOut1080HintComp compTryOut1080Hint;

  /**
   * Typed as the feed's ad item component, so callers can call its own methods without a cast.
   */
  @NonNull
  public final DrawAdItemComp drawAd;

  @NonNull
  public final FinalRecommendComp end;

  @NonNull
  public final IAAUnlockComp iaaUnlock;

  /**
   * The only field whose type comes from the shared base UI package rather than this feed module.
   */
  @NonNull
  public final StatusComponent statusComp;

  @NonNull
  public final UnlockComp unlock;

  @NonNull
  public final VideoFunctionComp videoFunction;

  @NonNull
  public final VideoFeedOperaHintComp videoHint;

  @NonNull
  public final VideoInfoComp videoInfo;

  /**
   * Twelve component arguments must arrive in the same order as the fields; several share no
   * common supertype, so a mismatch fails at the subclass's cast rather than here.
   */
  protected VideoFeedBisLayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoChapterSelectorComp compBottomChapterSelector, BottomHintComp compBottomHint, PreviewPlayHintComp compPreviewHint, TryOut1080HintComp compTryOut1080Hint, DrawAdItemComp drawAd, FinalRecommendComp end, IAAUnlockComp iaaUnlock, StatusComponent statusComp, UnlockComp unlock, VideoFunctionComp videoFunction, VideoFeedOperaHintComp videoHint, VideoInfoComp videoInfo) {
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
    // Shortest entry point: no parent, not attached, default component; the returned root must be
    // added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means no layout params are generated for the root until it is
    // added somewhere.
    return ViewDataBinding.<VideoFeedBisLayerCompBinding>inflateInternal(inflater, R.layout.video_feed_bis_layer_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this form inside adapters or containers, passing false for attachToRoot when the
    // container adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root immediately, and the returned binding still
    // wraps the inflated layout root.
    return ViewDataBinding.<VideoFeedBisLayerCompBinding>inflateInternal(inflater, R.layout.video_feed_bis_layer_comp, root, attachToRoot, component);
  }

  public static VideoFeedBisLayerCompBinding bind(@NonNull View view) {
    // Wraps an existing view tree, for example one inflated without data binding, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedBisLayerCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this same layout; the library picks the concrete
    // binding class by the layout id.
    return (VideoFeedBisLayerCompBinding)bind(component, view, R.layout.video_feed_bis_layer_comp);
  }
}
