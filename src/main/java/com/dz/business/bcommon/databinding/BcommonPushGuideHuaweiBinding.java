/*
 * Wraps the layout R.layout.bcommon_push_guide_huawei, giving typed access to its TextViews
 * tvAllow and tvReject. A caller either inflates the layout, detached or into a parent, or binds
 * an existing root view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which carry this layout's
 * resource id into the ViewDataBinding helpers. Both view fields are final.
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

public abstract class BcommonPushGuideHuaweiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvReject;

  /**
   * Both views are kept as passed; a layout whose views for these ids are not TextViews fails at
   * the caller's cast before reaching here.
   */
  protected BcommonPushGuideHuaweiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllow, TextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvReject = tvReject;
  }

  @NonNull
  public static BcommonPushGuideHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPushGuideHuaweiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose layout parameters are
    // not yet resolved.
    return ViewDataBinding.<BcommonPushGuideHuaweiBinding>inflateInternal(inflater, R.layout.bcommon_push_guide_huawei, null, false, component);
  }

  @NonNull
  public static BcommonPushGuideHuaweiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPushGuideHuaweiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root.
    return ViewDataBinding.<BcommonPushGuideHuaweiBinding>inflateInternal(inflater, R.layout.bcommon_push_guide_huawei, root, attachToRoot, component);
  }

  public static BcommonPushGuideHuaweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonPushGuideHuaweiBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout; the library result is narrowed by the cast.
    return (BcommonPushGuideHuaweiBinding)bind(component, view, R.layout.bcommon_push_guide_huawei);
  }
}
