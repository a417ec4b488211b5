/*
 * Exposes the three views of the bbase_book_cover_comp layout (cover image, mark text, outline
 * view) and the static ways to reach them. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload into
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component, and the
 * result is cast to this type.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.R;

public abstract class BbaseBookCoverCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final View vOutline;

  /**
   * The views arrive already found in the inflated tree. The fields are final, so the references
   * cannot change after construction.
   */
  protected BbaseBookCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBookCover, TextView tvMark, View vOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvMark = tvMark;
    this.vOutline = vOutline;
  }

  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The view comes back unattached, and the root's
    // layout_ size attributes are dropped.
    return ViewDataBinding.<BbaseBookCoverCompBinding>inflateInternal(inflater, R.layout.bbase_book_cover_comp, null, false, component);
  }

  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true. A non-null
    // root alone still supplies layout params.
    return ViewDataBinding.<BbaseBookCoverCompBinding>inflateInternal(inflater, R.layout.bbase_book_cover_comp, root, attachToRoot, component);
  }

  public static BbaseBookCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseBookCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseBookCoverCompBinding)bind(component, view, R.layout.bbase_book_cover_comp);
  }
}
