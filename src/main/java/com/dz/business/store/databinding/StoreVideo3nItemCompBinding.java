/*
 * Static factories and view fields for the store_video_3n_item_comp binding. Five views from that
 * layout are exposed as final, non-null fields, which the implementing subclass finds in the
 * inflated tree and passes to the constructor. The inflate overloads build views from the layout
 * id, and the bind overloads wrap a view already inflated from it. Both go through the data
 * binding library with DataBindingUtil.getDefaultComponent() unless a deprecated overload receives
 * a component.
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
import com.dz.business.store.R;
import com.dz.business.store.view.VideoTagLayoutComp;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreVideo3nItemCompBinding extends ViewDataBinding {
  @NonNull
  public final VideoTagLayoutComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzLinearLayout llPlayCount;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final DzTextView tvPlayCount;

  /**
   * Each view argument is stored as given; the fields are final, so these are their only
   * assignments.
   */
  protected StoreVideo3nItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoTagLayoutComp flTag, BookCoverComp ivBookCover, DzLinearLayout llPlayCount, TextView tvBookName, DzTextView tvPlayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llPlayCount = llPlayCount;
    this.tvBookName = tvBookName;
    this.tvPlayCount = tvPlayCount;
  }

  @NonNull
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so its XML layout params are
    // not applied.
    return ViewDataBinding.<StoreVideo3nItemCompBinding>inflateInternal(inflater, R.layout.store_video_3n_item_comp, null, false, component);
  }

  @NonNull
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false still lets a non-null root supply layout
    // params.
    return ViewDataBinding.<StoreVideo3nItemCompBinding>inflateInternal(inflater, R.layout.store_video_3n_item_comp, root, attachToRoot, component);
  }

  public static StoreVideo3nItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideo3nItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreVideo3nItemCompBinding)bind(component, view, R.layout.store_video_3n_item_comp);
  }
}
