/*
 * Exposes nineteen views of the layout detail_dialog_video_detail, rooted at a CoordinatorLayout.
 * Among them are a DzTabBar, a ViewPager2, a StatusComponent, a CoverComp and several text and
 * constraint views. All are public final fields set once in the constructor, so a caller holding
 * the binding reaches them directly instead of calling findViewById. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which attaches to an inflated view.
 * The short overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.CoverComp;
import com.dz.business.detail.R;
import com.dz.business.detail.ui.component.DetailHintOrTagComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class DetailDialogVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clHeader;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final CoverComp compCover;

  @NonNull
  public final DetailHintOrTagComp compHint;

  @NonNull
  public final StatusComponent compStatus;

  /**
   * The layout's root view; the subclass fills it from slot 0, the same root it passes as _root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final DzConstraintLayout flBar;

  @NonNull
  public final DzImageView ivDialogUp;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFreeDesc;

  @NonNull
  public final DzTextView tvVideoPlay;

  @NonNull
  public final DzView vBarHeight;

  @NonNull
  public final DzView vDialogDrag;

  /**
   * Typed as a plain View, unlike the DzView fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View vSpar;

  @NonNull
  public final DzView vVideoPlay;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Nineteen view parameters follow _localFieldCount in field-name order. The subclass casts each
   * one from its array slot, so a layout change must keep the two classes in step.
   */
  public DetailDialogVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clHeader, DzConstraintLayout clRoot,
      CoverComp compCover, DetailHintOrTagComp compHint, StatusComponent compStatus,
      CoordinatorLayout coordinatorRoot, DzConstraintLayout flBar, DzImageView ivDialogUp,
      DzTabBar tabBar, DzTextView tvBookName, TextView tvChapterNum, TextView tvCollect,
      TextView tvFreeDesc, DzTextView tvVideoPlay, DzView vBarHeight, DzView vDialogDrag,
      View vSpar, DzView vVideoPlay, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clRoot = clRoot;
    this.compCover = compCover;
    this.compHint = compHint;
    this.compStatus = compStatus;
    this.coordinatorRoot = coordinatorRoot;
    this.flBar = flBar;
    this.ivDialogUp = ivDialogUp;
    this.tabBar = tabBar;
    this.tvBookName = tvBookName;
    this.tvChapterNum = tvChapterNum;
    this.tvCollect = tvCollect;
    this.tvFreeDesc = tvFreeDesc;
    this.tvVideoPlay = tvVideoPlay;
    this.vBarHeight = vBarHeight;
    this.vDialogDrag = vDialogDrag;
    this.vSpar = vSpar;
    this.vVideoPlay = vVideoPlay;
    this.vp = vp;
  }

  @NonNull
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root CoordinatorLayout gets no layout params from a
    // container.
    return ViewDataBinding.<DetailDialogVideoDetailBinding>inflateInternal(inflater, R.layout.detail_dialog_video_detail, null, false, component);
  }

  @NonNull
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params for the CoordinatorLayout; with attachToRoot true, the view
    // is also added to root.
    return ViewDataBinding.<DetailDialogVideoDetailBinding>inflateInternal(inflater, R.layout.detail_dialog_video_detail, root, attachToRoot, component);
  }

  public static DetailDialogVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailDialogVideoDetailBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view was inflated from detail_dialog_video_detail.
    return (DetailDialogVideoDetailBinding)bind(component, view, R.layout.detail_dialog_video_detail);
  }
}
