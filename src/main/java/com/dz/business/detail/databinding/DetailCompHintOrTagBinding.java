/*
 * Exposes four views of the hint-or-tag layout as typed final fields and builds the binding by
 * inflating detail_comp_hint_or_tag or by attaching to a view already inflated from it. The short
 * inflate and bind overloads only add DataBindingUtil's default component and forward, so a change
 * to the layout id or inflate behaviour belongs in the deprecated overloads.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

public abstract class DetailCompHintOrTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTag;

  @NonNull
  public final LinearLayout llHintBg;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView tvHintRight;

  /**
   * Parameter order must match the order in which the subclass passes its cast views: flTag,
   * llHintBg, tvHint, tvHintRight; swapping the two LinearLayouts would still compile yet attach
   * each field to the wrong view.
   */
  protected DetailCompHintOrTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flTag, LinearLayout llHintBg, TextView tvHint, ImageView tvHintRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llHintBg = llHintBg;
    this.tvHint = tvHint;
    this.tvHintRight = tvHintRight;
  }

  @NonNull
  public static DetailCompHintOrTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompHintOrTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent, the caller must add the root view and provide its layout
    // params.
    return ViewDataBinding.<DetailCompHintOrTagBinding>inflateInternal(inflater, R.layout.detail_comp_hint_or_tag, null, false, component);
  }

  @NonNull
  public static DetailCompHintOrTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompHintOrTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCompHintOrTagBinding>inflateInternal(inflater, R.layout.detail_comp_hint_or_tag, root, attachToRoot, component);
  }

  public static DetailCompHintOrTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompHintOrTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailCompHintOrTagBinding)bind(component, view, R.layout.detail_comp_hint_or_tag);
  }
}
