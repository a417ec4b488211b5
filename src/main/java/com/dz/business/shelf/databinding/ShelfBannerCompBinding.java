/*
 * Gives typed access to the banner image and title views of the shelf_banner_comp layout. The
 * inflate overloads without a component pass the default DataBindingComponent to their
 * counterparts, which call inflateInternal with this layout id. The bind overloads attach to a
 * view that is already inflated. The concrete subclass supplies both views through the protected
 * constructor, so the fields are set once.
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

/**
 * Abstract: callers get the concrete subclass through inflate or bind.
 */
public abstract class ShelfBannerCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * Both view references arrive already looked up and stay final.
   */
  protected ShelfBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner, TextView tvBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvBannerTitle = tvBannerTitle;
  }

  @NonNull
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<ShelfBannerCompBinding>inflateInternal(inflater, R.layout.shelf_banner_comp, null, false, component);
  }

  @NonNull
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this same layout id.
    return ViewDataBinding.<ShelfBannerCompBinding>inflateInternal(inflater, R.layout.shelf_banner_comp, root, attachToRoot, component);
  }

  public static ShelfBannerCompBinding bind(@NonNull View view) {
    // The view must be the root of shelf_banner_comp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfBannerCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ShelfBannerCompBinding)bind(component, view, R.layout.shelf_banner_comp);
  }
}
