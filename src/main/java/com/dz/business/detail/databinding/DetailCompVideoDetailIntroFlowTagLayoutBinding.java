/*
 * Exposes the single LinearLayout of the intro flow tag layout as a typed final field, built by
 * inflating detail_comp_video_detail_intro_flow_tag_layout or by binding a view already inflated
 * from it. Each convenience overload supplies DataBindingUtil's default component and delegates to
 * its deprecated sibling, where the library call is made.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

public abstract class DetailCompVideoDetailIntroFlowTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTag;

  /**
   * Called only by subclasses; localFieldCount is the number of observed fields the subclass will
   * track.
   */
  protected DetailCompVideoDetailIntroFlowTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and its layout params are not
    // resolved; the caller adds it to a container.
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_flow_tag_layout, null, false, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_flow_tag_layout, root, attachToRoot, component);
  }

  public static DetailCompVideoDetailIntroFlowTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DetailCompVideoDetailIntroFlowTagLayoutBinding)bind(component, view, R.layout.detail_comp_video_detail_intro_flow_tag_layout);
  }
}
