/*
 * Declares the typed handle for a waterfall video card. It exposes a cover, a gradient overlay
 * view, a score text and a name text, along with static factories. Fields are public final and
 * assigned once, so callers reach each view without a tree search. The inflate overloads converge
 * on ViewDataBinding.inflateInternal with R.layout.store_video_waterfall_comp, and bind wraps a
 * view already inflated from it. Missing components are replaced with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzView;

/**
 * The root card is not exposed here; only the four inner views are.
 */
public abstract class StoreVideoWaterfallCompBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverComp ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DzSingleTextView tvScore;

  /**
   * The concrete binding fills this from slot 2 of its mapped views.
   */
  @NonNull
  public final DzView viewCoverGradient;

  /**
   * Parameters are in alphabetical field order, so a subclass must match views by name and type,
   * not by layout position.
   */
  public StoreVideoWaterfallCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverComp ivCover, TextView tvName, DzSingleTextView tvScore,
      DzView viewCoverGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.viewCoverGradient = viewCoverGradient;
  }

  @NonNull
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns the tree detached whatever attachToRoot says.
    return ViewDataBinding.<StoreVideoWaterfallCompBinding>inflateInternal(inflater, R.layout.store_video_waterfall_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<StoreVideoWaterfallCompBinding>inflateInternal(inflater, R.layout.store_video_waterfall_comp, null, false, component);
  }

  public static StoreVideoWaterfallCompBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoWaterfallCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id.
    return (StoreVideoWaterfallCompBinding)bind(component, view, R.layout.store_video_waterfall_comp);
  }
}
