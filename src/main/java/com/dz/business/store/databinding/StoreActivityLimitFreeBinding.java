/*
 * Gives typed access to the limit-free layout's countdown view, the linear layout around it, the
 * refresh container, the recycler view and the title bar. It also provides factories that inflate
 * or bind that layout. The five fields are fixed once in the constructor from views that the
 * implementation finds by id. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the overloads taking one. Those overloads pass
 * R.layout.store_activity_limit_free to ViewDataBinding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.business.store.view.CountDownTimeView;
import com.dz.foundation.ui.widget.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreActivityLimitFreeBinding extends ViewDataBinding {
  /**
   * The CountDownTimeView with id countDownView, from slot 1 of the bindings array.
   */
  @NonNull
  public final CountDownTimeView countDownView;

  /**
   * The view with id llCountDown, a LinearLayout, from slot 2.
   */
  @NonNull
  public final LinearLayout llCountDown;

  /**
   * The view with id refreshLayout, from slot 3.
   */
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * The view with id rv, from slot 4.
   */
  @NonNull
  public final DzRecyclerView rv;

  /**
   * The view with id titleBar, from slot 5.
   */
  @NonNull
  public final DzTitleBar titleBar;

  /**
   * The argument order must match the slot order the implementation uses, because the views are
   * passed positionally and several share base types.
   */
  protected StoreActivityLimitFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownTimeView countDownView, LinearLayout llCountDown, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.llCountDown = llCountDown;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached tree.
    return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(inflater, R.layout.store_activity_limit_free, null, false, component);
  }

  @NonNull
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in. The parent and attach flag are passed unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters without becoming the parent.
    return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(inflater, R.layout.store_activity_limit_free, root, attachToRoot, component);
  }

  public static StoreActivityLimitFreeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityLimitFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (StoreActivityLimitFreeBinding)bind(component, view, R.layout.store_activity_limit_free);
  }
}
