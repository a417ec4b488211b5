/*
 * Holds typed handles to the refresh layout and recycler view of the shelf_fragment_record_read
 * layout, and offers static inflate and bind entry points for it. The inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those
 * call inflateInternal with R.layout.shelf_fragment_record_read. bind follows the same path
 * through the base bind.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ShelfFragmentRecordReadBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * Both views are taken as found by the subclass and kept final, so they stay the same objects
   * for the life of the binding.
   */
  protected ShelfFragmentRecordReadBinding(Object _bindingComponent, View _root, int _localFieldCount, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShelfFragmentRecordReadBinding>inflateInternal(inflater, R.layout.shelf_fragment_record_read, null, false, component);
  }

  @NonNull
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfFragmentRecordReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root. A
    // non-null root also supplies the layout params.
    return ViewDataBinding.<ShelfFragmentRecordReadBinding>inflateInternal(inflater, R.layout.shelf_fragment_record_read, root, attachToRoot, component);
  }

  public static ShelfFragmentRecordReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfFragmentRecordReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a shelf_fragment_record_read layout, since the result is cast
    // to this type.
    return (ShelfFragmentRecordReadBinding)bind(component, view, R.layout.shelf_fragment_record_read);
  }
}
