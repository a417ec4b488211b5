/*
 * Gives typed access to the header of the video detail intro: an ExpandableTextComp, a
 * VideoDetailIntroFlowTagLayoutComp, a DetailActorCardComp and a TextView. The four public final
 * fields are set once by the constructor and are how callers reach these views. The inflate and
 * bind overloads choose the layout detail_comp_video_detail_intro_header. When no component is
 * given, they use DataBindingUtil's default one.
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

import com.dz.business.base.ui.component.ExpandableTextComp;
import com.dz.business.detail.R;
import com.dz.business.detail.ui.component.DetailActorCardComp;
import com.dz.business.detail.ui.component.VideoDetailIntroFlowTagLayoutComp;

public abstract class DetailCompVideoDetailIntroHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DetailActorCardComp compActorCard;

  @NonNull
  public final VideoDetailIntroFlowTagLayoutComp compTag;

  @NonNull
  public final ExpandableTextComp compText;

  @NonNull
  public final TextView tvExplain;

  /**
   * Parameters come in name order, not slot order. The subclass passes slot 2 as compActorCard,
   * slot 1 as compTag, slot 0 as compText and slot 3 as tvExplain, so adding a view means updating
   * both classes.
   */
  public DetailCompVideoDetailIntroHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailActorCardComp compActorCard,
      VideoDetailIntroFlowTagLayoutComp compTag, ExpandableTextComp compText, TextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compActorCard = compActorCard;
    this.compTag = compTag;
    this.compText = compText;
    this.tvExplain = tvExplain;
  }

  @NonNull
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroHeaderBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_header, null, false, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag unchanged to ViewDataBinding, which inflates the
    // layout and then binds the result.
    return ViewDataBinding.<DetailCompVideoDetailIntroHeaderBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_header, root, attachToRoot, component);
  }

  public static DetailCompVideoDetailIntroHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this header layout.
    return (DetailCompVideoDetailIntroHeaderBinding)bind(component, view, R.layout.detail_comp_video_detail_intro_header);
  }
}
