/*
 * Wraps the layout R.layout.bcommon_push_guide_honor and exposes its two TextViews, tvAllow and
 * tvReject. Instances come from inflating the layout or from binding a view that is already
 * inflated. Each non-deprecated overload forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), and that one calls into ViewDataBinding with this
 * layout's resource id. The two view fields are final and assigned once.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonPushGuideHonorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvReject;

  /**
   * Stores the two views exactly as given; their types are fixed at TextView, so the layout must
   * use TextView or a subclass for both ids.
   */
  protected BcommonPushGuideHonorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllow, TextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvReject = tvReject;
  }

  @NonNull
  public static BcommonPushGuideHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPushGuideHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates into no parent, with attachToRoot false; the caller attaches getRoot() where it is
    // needed.
    return ViewDataBinding.<BcommonPushGuideHonorBinding>inflateInternal(inflater, R.layout.bcommon_push_guide_honor, null, false, component);
  }

  @NonNull
  public static BcommonPushGuideHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPushGuideHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root during inflation.
    return ViewDataBinding.<BcommonPushGuideHonorBinding>inflateInternal(inflater, R.layout.bcommon_push_guide_honor, root, attachToRoot, component);
  }

  public static BcommonPushGuideHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonPushGuideHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the result is cast down from ViewDataBinding.
    return (BcommonPushGuideHonorBinding)bind(component, view, R.layout.bcommon_push_guide_honor);
  }
}
