/*
 * Exposes four views of the shelf_video_collect_fragment layout, a VideoEditPanelComp, a
 * DzSmartRefreshLayout, a DzRecyclerView and a StatusComponent, and offers static factories for
 * the binding. The inflate overloads pass that layout id to ViewDataBinding.inflateInternal. bind
 * wraps a view that is already inflated. Overloads that lack a component use DataBindingUtil's
 * default component.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.VideoEditPanelComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ShelfVideoCollectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VideoEditPanelComp editLayout;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final StatusComponent statusComp;

  /**
   * Each view has its own type, so the subclass's casts decide which inflated view lands in which
   * field. The base class receives _localFieldCount unchanged.
   */
  protected ShelfVideoCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoEditPanelComp editLayout, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, StatusComponent statusComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusComp = statusComp;
  }

  @NonNull
  public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot set to false returns a detached root.
    return ViewDataBinding.<ShelfVideoCollectFragmentBinding>inflateInternal(inflater, R.layout.shelf_video_collect_fragment, null, false, component);
  }

  @NonNull
  public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot set to true also adds the
    // inflated view to root.
    return ViewDataBinding.<ShelfVideoCollectFragmentBinding>inflateInternal(inflater, R.layout.shelf_video_collect_fragment, root, attachToRoot, component);
  }

  public static ShelfVideoCollectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfVideoCollectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the result to this type.
    return (ShelfVideoCollectFragmentBinding)bind(component, view, R.layout.shelf_video_collect_fragment);
  }
}
