/*
 * Holds typed references to the six views of the ad-unlock-continue dialog layout and offers
 * static ways to obtain that holder, either by inflating the layout resource or by wrapping a view
 * already inflated from it. Each inflate or bind overload without a component argument delegates
 * to the matching overload that takes one, passing DataBindingUtil's default component, so the
 * layout id appears only in the component-taking methods. The fields are final and filled once by
 * the protected constructor, which the concrete subclass calls after it has located the views in
 * the tree.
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

public abstract class VideoFeedAdUnlockContinueDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  /**
   * The subclass must pass the views in exactly this parameter order; swapping two TextView
   * arguments still compiles but points fields such as tvTitle and tvDes at each other's widgets.
   */
  protected VideoFeedAdUnlockContinueDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvDes, TextView tvOpenVip, TextView tvOpenVipBg, TextView tvTitle, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipBg = tvOpenVipBg;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout params, so the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<VideoFeedAdUnlockContinueDialogCompBinding>inflateInternal(inflater, R.layout.video_feed_ad_unlock_continue_dialog_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root receives layout params from that
    // parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedAdUnlockContinueDialogCompBinding>inflateInternal(inflater, R.layout.video_feed_ad_unlock_continue_dialog_comp, root, attachToRoot, component);
  }

  public static VideoFeedAdUnlockContinueDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedAdUnlockContinueDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id; the library resolves the
    // concrete binding class from that id.
    return (VideoFeedAdUnlockContinueDialogCompBinding)bind(component, view, R.layout.video_feed_ad_unlock_continue_dialog_comp);
  }
}
