/*
 * Holds typed references to the two id-bearing views of the
 * video_feed_video_chapter_selector_comp2 layout, a ConstraintLayout and a TextView. inflate
 * builds a new view tree from the layout, while bind wraps one that is already inflated; in both
 * cases the data binding library creates the concrete subclass and passes the found views to the
 * protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoFeedVideoChapterSelectorComp2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final TextView tvCatalog;

  /**
   * Stores the views the subclass resolved; because the fields are final, the references cannot be
   * swapped after construction.
   */
  protected VideoFeedVideoChapterSelectorComp2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomAction, TextView tvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomAction = clBottomAction;
    this.tvCatalog = tvCatalog;
  }

  @NonNull
  public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<VideoFeedVideoChapterSelectorComp2Binding>inflateInternal(inflater, R.layout.video_feed_video_chapter_selector_comp2, null, false, component);
  }

  @NonNull
  public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated views to root before the binding is made.
    return ViewDataBinding.<VideoFeedVideoChapterSelectorComp2Binding>inflateInternal(inflater, R.layout.video_feed_video_chapter_selector_comp2, root, attachToRoot, component);
  }

  public static VideoFeedVideoChapterSelectorComp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedVideoChapterSelectorComp2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that the library returns for this layout id to this type.
    return (VideoFeedVideoChapterSelectorComp2Binding)bind(component, view, R.layout.video_feed_video_chapter_selector_comp2);
  }
}
