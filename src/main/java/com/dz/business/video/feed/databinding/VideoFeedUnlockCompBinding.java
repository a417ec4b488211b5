/*
 * Holds typed references to the views of the video_feed_unlock_comp layout so callers reach them
 * without findViewById. The static inflate and bind methods hand the layout id to the data binding
 * library, which builds the concrete subclass and passes the resolved views into the protected
 * constructor. Overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent() as the component. Each field is final, so one binding
 * stays tied to one view tree for its whole life.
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
import com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp;

public abstract class VideoFeedUnlockCompBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountInfo;

  /**
   * Typed as the project's own component class rather than a plain View, so its methods can be
   * called without a cast.
   */
  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final ImageView ivGuideTips;

  @NonNull
  public final ImageView ivSvipTips;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdAction;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvGuideTips;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  /**
   * Only stores what the subclass resolved; _localFieldCount goes to ViewDataBinding, which sizes
   * its array of observed-field listeners from it.
   */
  protected VideoFeedUnlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAccountInfo, AutoPayCheckComp compAutoPayCheck, ImageView ivGuideTips, ImageView ivSvipTips, TextView tvAction, TextView tvAdAction, TextView tvAmountTitle, TextView tvAmountUnit, TextView tvAmountValue, TextView tvGuideTips, TextView tvPriceTitle, TextView tvPriceUnit, TextView tvPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountInfo = clAccountInfo;
    this.compAutoPayCheck = compAutoPayCheck;
    this.ivGuideTips = ivGuideTips;
    this.ivSvipTips = ivSvipTips;
    this.tvAction = tvAction;
    this.tvAdAction = tvAdAction;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvGuideTips = tvGuideTips;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unapplied until
    // the view is added to a parent.
    return ViewDataBinding.<VideoFeedUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_unlock_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root before the binding is built
    // from them.
    return ViewDataBinding.<VideoFeedUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_unlock_comp, root, attachToRoot, component);
  }

  public static VideoFeedUnlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedUnlockCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the library picks the
    // subclass from the layout id.
    return (VideoFeedUnlockCompBinding)bind(component, view, R.layout.video_feed_unlock_comp);
  }
}
