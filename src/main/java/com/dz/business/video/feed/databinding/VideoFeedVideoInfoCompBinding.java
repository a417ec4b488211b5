/*
 * Exposes sixteen views of the video_feed_video_info_comp layout as final typed fields, most typed
 * as the project's own widget and component classes rather than platform views, so callers use
 * their APIs without casts. inflate creates the layout and bind wraps a view already inflated from
 * it; the data binding library chooses the concrete subclass for the layout id and passes the
 * found views to the protected constructor. The overloads without a component argument forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.video.feed.R;
import com.dz.business.video.feed.ui.compnent.VideoFeedActorCardComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class VideoFeedVideoInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clBottomAction;

  /**
   * A component field whose methods callers reach directly from the binding.
   */
  @NonNull
  public final VideoFeedActorCardComp compActorCard;

  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzImageView ivRightArrow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final DzSingleTextView tvBookAlias;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvCurrentDrama;

  @NonNull
  public final DzTextView tvDesc2;

  @NonNull
  public final DzTextView tvDesc2Normal;

  @NonNull
  public final DzTextView tvDesc3;

  @NonNull
  public final DzTextView tvDescSwitch;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vBottomActionBg;

  /**
   * Takes the sixteen views in the order the subclass resolves them and stores each in its final
   * field; _localFieldCount is passed on for the parent's observer slots.
   */
  protected VideoFeedVideoInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clBottomAction, VideoFeedActorCardComp compActorCard, DzImageView ivArrow, DzImageView ivCover, DzImageView ivRightArrow, LinearLayout llTitle, DzSingleTextView tvBookAlias, DzTextView tvCorner, DzTextView tvCurrentDrama, DzTextView tvDesc2, DzTextView tvDesc2Normal, DzTextView tvDesc3, DzTextView tvDescSwitch, DzTextView tvName, DzTextView tvTitle, DzView vBottomActionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomAction = clBottomAction;
    this.compActorCard = compActorCard;
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.ivRightArrow = ivRightArrow;
    this.llTitle = llTitle;
    this.tvBookAlias = tvBookAlias;
    this.tvCorner = tvCorner;
    this.tvCurrentDrama = tvCurrentDrama;
    this.tvDesc2 = tvDesc2;
    this.tvDesc2Normal = tvDesc2Normal;
    this.tvDesc3 = tvDesc3;
    this.tvDescSwitch = tvDescSwitch;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vBottomActionBg = vBottomActionBg;
  }

  @NonNull
  public static VideoFeedVideoInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVideoInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the root's layout_ attributes take effect only once it is added to a
    // container.
    return ViewDataBinding.<VideoFeedVideoInfoCompBinding>inflateInternal(inflater, R.layout.video_feed_video_info_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedVideoInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVideoInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is still used to build layout parameters for the new root
    // view.
    return ViewDataBinding.<VideoFeedVideoInfoCompBinding>inflateInternal(inflater, R.layout.video_feed_video_info_comp, root, attachToRoot, component);
  }

  public static VideoFeedVideoInfoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedVideoInfoCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding for this
    // layout id.
    return (VideoFeedVideoInfoCompBinding)bind(component, view, R.layout.video_feed_video_info_comp);
  }
}
