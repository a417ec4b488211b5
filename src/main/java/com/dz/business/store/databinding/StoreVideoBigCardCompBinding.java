/*
 * Declares the typed handle for the big-card layout, which exposes one banner view, along with its
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.store_video_big_card_comp. The bind overloads wrap a view that was already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.banner.DzBanner;

public abstract class StoreVideoBigCardCompBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  /**
   * Subclasses pass the banner they located; the local field count tells the base how many
   * observable fields to track.
   */
  public StoreVideoBigCardCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the inflated tree is returned detached.
    return ViewDataBinding.<StoreVideoBigCardCompBinding>inflateInternal(inflater, R.layout.store_video_big_card_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<StoreVideoBigCardCompBinding>inflateInternal(inflater, R.layout.store_video_big_card_comp, null, false, component);
  }

  public static StoreVideoBigCardCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoBigCardCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (StoreVideoBigCardCompBinding)bind(component, view, R.layout.store_video_big_card_comp);
  }
}
