/*
 * Exposes the image and text views of the shelf_pendant_comp layout as final fields and offers
 * static inflate and bind entry points. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those call inflateInternal or
 * the base bind with R.layout.shelf_pendant_comp.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.R;

public abstract class ShelfPendantCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final TextView tvPendant;

  /**
   * ivPendant and tvPendant are the views found for their ids, and they are set once here.
   */
  protected ShelfPendantCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPendant, TextView tvPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPendant = ivPendant;
    this.tvPendant = tvPendant;
  }

  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated view has no parent-derived layout params.
    return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, R.layout.shelf_pendant_comp, null, false, component);
  }

  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, R.layout.shelf_pendant_comp, root, attachToRoot, component);
  }

  public static ShelfPendantCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfPendantCompBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a shelf_pendant_comp layout for the cast to hold.
    return (ShelfPendantCompBinding)bind(component, view, R.layout.shelf_pendant_comp);
  }
}
