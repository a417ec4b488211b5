/*
 * Holds the views of the bbase_cover_comp layout (a DzCardView, the cover ImageView and a corner
 * TextView), plus static helpers to inflate the layout or wrap a root that is already inflated.
 * The inflate overloads all reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, each with that layout id. The shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dz.foundation.ui.widget.DzCardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.R;

public abstract class BbaseCoverCompBinding extends ViewDataBinding {
  /**
   * The card container. The layout must declare exactly the DzCardView class, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final DzCardView cardView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvCorner;

  protected BbaseCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzCardView cardView, ImageView ivBookCover, TextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBookCover = ivBookCover;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no layout params from a parent until it is added to
    // one.
    return ViewDataBinding.<BbaseCoverCompBinding>inflateInternal(inflater, R.layout.bbase_cover_comp, null, false, component);
  }

  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCoverCompBinding>inflateInternal(inflater, R.layout.bbase_cover_comp, root, attachToRoot, component);
  }

  public static BbaseCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseCoverCompBinding)bind(component, view, R.layout.bbase_cover_comp);
  }
}
