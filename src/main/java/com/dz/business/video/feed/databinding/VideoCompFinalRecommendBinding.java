/*
 * Gives typed access to the video_comp_final_recommend layout, which has eight exposed views.
 * There are two ConstraintLayouts (clNoNext, clVideoInfo), two ImageViews (ivFinalChapter,
 * ivNoChapter) and four TextViews (tvBookName, tvCompletionStatus, tvMore, tvSecond). A caller
 * inflates the layout, with or without a parent, or binds an existing tree built from it. Every
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id, and falls back to DataBindingUtil's default component when none is given.
 * VideoCompFinalRecommendBindingImpl extracts all eight views and passes them to the constructor
 * in slot order.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

public abstract class VideoCompFinalRecommendBinding extends ViewDataBinding {
  /**
   * All eight view fields are final and are assigned only in the constructor.
   */
  @NonNull
  public final ConstraintLayout clNoNext;

  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final ImageView ivFinalChapter;

  @NonNull
  public final ImageView ivNoChapter;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCompletionStatus;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSecond;

  /**
   * The argument order must follow slots 1 to 8 of the subclass's bindings array. For example,
   * slot 5 feeds tvBookName and slot 8 feeds tvSecond, so reordering these parameters would
   * mismatch the views.
   */
  protected VideoCompFinalRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoNext, ConstraintLayout clVideoInfo, ImageView ivFinalChapter, ImageView ivNoChapter, TextView tvBookName, TextView tvCompletionStatus, TextView tvMore, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoNext = clNoNext;
    this.clVideoInfo = clVideoInfo;
    this.ivFinalChapter = ivFinalChapter;
    this.ivNoChapter = ivNoChapter;
    this.tvBookName = tvBookName;
    this.tvCompletionStatus = tvCompletionStatus;
    this.tvMore = tvMore;
    this.tvSecond = tvSecond;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCompFinalRecommendBinding>inflateInternal(inflater, R.layout.video_comp_final_recommend, null, false, component);
  }

  /**
   * root supplies layout params; the tree is added to root only if attachToRoot is true.
   */
  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCompFinalRecommendBinding>inflateInternal(inflater, R.layout.video_comp_final_recommend, root, attachToRoot, component);
  }

  /**
   * Accepts only a view inflated from this layout, because binding is resolved by its layout id.
   */
  public static VideoCompFinalRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompFinalRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCompFinalRecommendBinding)bind(component, view, R.layout.video_comp_final_recommend);
  }
}
