/*
 * Exposes the one label text view of the intro flow tag item layout as a typed final field, built
 * by inflating detail_comp_video_detail_intro_flow_tag_layout_item or by binding a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated ones, so both inflate routes and both bind routes reach the
 * library with the same layout id.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

public abstract class DetailCompVideoDetailIntroFlowTagLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  /**
   * The subclass passes the view it found by id; the field is final and set only here.
   */
  protected DetailCompVideoDetailIntroFlowTagLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutItemBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_flow_tag_layout_item, null, false, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root the view is added to root; with false, root only
    // supplies the view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutItemBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_flow_tag_layout_item, root, attachToRoot, component);
  }

  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DetailCompVideoDetailIntroFlowTagLayoutItemBinding)bind(component, view, R.layout.detail_comp_video_detail_intro_flow_tag_layout_item);
  }
}
