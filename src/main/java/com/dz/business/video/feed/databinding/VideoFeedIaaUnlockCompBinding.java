/*
 * Gives typed fields for the video_feed_iaa_unlock_comp layout: a VideoChapterSelectorComp and
 * three TextViews. The inflate overloads build the tree from that layout and the bind overloads
 * wrap an existing one. The data binding library creates the concrete subclass, which passes the
 * looked-up views into the protected constructor. Overloads that take no component forward
 * DataBindingUtil's default component, so the layout resource appears only in the deprecated
 * forms.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp;

public abstract class VideoFeedIaaUnlockCompBinding extends ViewDataBinding {
  @NonNull
  public final VideoChapterSelectorComp compChapterSelector;

  @NonNull
  public final TextView tvAdAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipAction;

  /**
   * compChapterSelector has a project view type. If the layout puts a different view class at that
   * id, the subclass's cast throws ClassCastException before this constructor runs.
   */
  protected VideoFeedIaaUnlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoChapterSelectorComp compChapterSelector, TextView tvAdAction, TextView tvName, TextView tvVipAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compChapterSelector = compChapterSelector;
    this.tvAdAction = tvAdAction;
    this.tvName = tvName;
    this.tvVipAction = tvVipAction;
  }

  @NonNull
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedIaaUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_iaa_unlock_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lets LayoutInflater size the new root from that
    // parent's layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedIaaUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_iaa_unlock_comp, root, attachToRoot, component);
  }

  public static VideoFeedIaaUnlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedIaaUnlockCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding over a tree built elsewhere; the views are looked up from the given view
    // rather than inflated.
    return (VideoFeedIaaUnlockCompBinding)bind(component, view, R.layout.video_feed_iaa_unlock_comp);
  }
}
