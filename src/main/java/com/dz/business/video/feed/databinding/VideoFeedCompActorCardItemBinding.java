/*
 * Holds the cover image and its caption text for one actor card entry and offers static ways to
 * inflate that layout or wrap a view already inflated from it. Each overload without a component
 * argument forwards to the one that takes a component, passing DataBindingUtil's default, and only
 * those overloads name the layout resource. The concrete subclass supplies both views through the
 * protected constructor.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedCompActorCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCoverName;

  /**
   * ivCover precedes tvCoverName here, matching slot 1 and slot 2 in the concrete class; the order
   * must stay aligned.
   */
  protected VideoFeedCompActorCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvCoverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCoverName = tvCoverName;
  }

  @NonNull
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the item root gets no layout params until it is added to a container.
    return ViewDataBinding.<VideoFeedCompActorCardItemBinding>inflateInternal(inflater, R.layout.video_feed_comp_actor_card_item, null, false, component);
  }

  @NonNull
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false so the list can add the view itself
    // with correct params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedCompActorCardItemBinding>inflateInternal(inflater, R.layout.video_feed_comp_actor_card_item, root, attachToRoot, component);
  }

  public static VideoFeedCompActorCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompActorCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this item layout.
    return (VideoFeedCompActorCardItemBinding)bind(component, view, R.layout.video_feed_comp_actor_card_item);
  }
}
