/*
 * Gives typed access to the store_book_style_grid_rank_comp layout and holds the three child views
 * that the implementation resolves by id. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout resource to ViewDataBinding. The view fields are final and are set once in the
 * constructor, before any binding pass runs.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

public abstract class StoreBookStyleGridRankCompBinding extends ViewDataBinding {
  @NonNull
  public final StatusComponent compStatus;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTabBar tabBar;

  /**
   * Takes the child views already looked up from the inflated tree. The implementation casts them
   * from bindings slots 1 to 3 in this order, so the parameter order here must match that order.
   */
  protected StoreBookStyleGridRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusComponent compStatus, DzRecyclerView rv, DzTabBar tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
    this.rv = rv;
    this.tabBar = tabBar;
  }

  @NonNull
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleGridRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_rank_comp, null, false, component);
  }

  @NonNull
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleGridRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_rank_comp, root, attachToRoot, component);
  }

  public static StoreBookStyleGridRankCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleGridRankCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the rank layout, otherwise the cast does not hold.
    return (StoreBookStyleGridRankCompBinding)bind(component, view, R.layout.store_book_style_grid_rank_comp);
  }
}
