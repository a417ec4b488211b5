/*
 * Gives typed access to a layout that holds one DzRecyclerView, exposed as drv. Callers either
 * inflate detail_comp_actor_card through one of the inflate overloads or attach to a view that is
 * already inflated through bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which do the work in
 * ViewDataBinding.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class DetailCompActorCardBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  /**
   * Subclasses pass in the recycler view they located. The field is final, so it stays the same
   * view for the life of the binding.
   */
  public DetailCompActorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView drv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
  }

  @NonNull
  public static DetailCompActorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompActorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated card is left detached and the
    // caller must add binding.getRoot() to a container.
    return ViewDataBinding.<DetailCompActorCardBinding>inflateInternal(inflater, R.layout.detail_comp_actor_card, null, false, component);
  }

  @NonNull
  public static DetailCompActorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompActorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCompActorCardBinding>inflateInternal(inflater, R.layout.detail_comp_actor_card, root, attachToRoot, component);
  }

  public static DetailCompActorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompActorCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from detail_comp_actor_card.
    return (DetailCompActorCardBinding)bind(component, view, R.layout.detail_comp_actor_card);
  }
}
