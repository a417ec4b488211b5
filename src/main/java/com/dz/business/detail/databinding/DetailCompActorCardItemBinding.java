/*
 * Gives typed access to the actor card item layout: an ImageView cover and a TextView for its
 * name. The short inflate and bind overloads add DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass R.layout.detail_comp_actor_card_item to ViewDataBinding.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.R;

public abstract class DetailCompActorCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCoverName;

  /**
   * Both views are required to be non-null; the subclass supplies them from its mapped binding
   * array.
   */
  public DetailCompActorCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvCoverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCoverName = tvCoverName;
  }

  @NonNull
  public static DetailCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not resolve the root's layout_ attributes against a
    // container.
    return ViewDataBinding.<DetailCompActorCardItemBinding>inflateInternal(inflater, R.layout.detail_comp_actor_card_item, null, false, component);
  }

  @NonNull
  public static DetailCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the root's layout_ attributes are resolved against it, and attachToRoot
    // decides whether the view is also added to that parent.
    return ViewDataBinding.<DetailCompActorCardItemBinding>inflateInternal(inflater, R.layout.detail_comp_actor_card_item, root, attachToRoot, component);
  }

  public static DetailCompActorCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompActorCardItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view must be the root of a detail_comp_actor_card_item layout for the cast to hold.
    return (DetailCompActorCardItemBinding)bind(component, view, R.layout.detail_comp_actor_card_item);
  }
}
