/*
 * Holds the single recycler view of the actor card layout and provides the usual static inflate
 * and bind entry points for it. The overloads without a component argument forward to the
 * component-taking ones with DataBindingUtil's default component, and those name the layout
 * resource. The protected constructor stores the one view the concrete subclass finds.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class VideoFeedCompActorCardBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete class
   * passes 0.
   */
  protected VideoFeedCompActorCardBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView drv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
  }

  @NonNull
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root in a container later.
    return ViewDataBinding.<VideoFeedCompActorCardBinding>inflateInternal(inflater, R.layout.video_feed_comp_actor_card, null, false, component);
  }

  @NonNull
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass a parent to get matching layout params on the root; attachToRoot decides whether it is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedCompActorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedCompActorCardBinding>inflateInternal(inflater, R.layout.video_feed_comp_actor_card, root, attachToRoot, component);
  }

  public static VideoFeedCompActorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedCompActorCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from this layout, because the library chooses the binding type
    // from the layout id.
    return (VideoFeedCompActorCardBinding)bind(component, view, R.layout.video_feed_comp_actor_card);
  }
}
