/*
 * Gives typed access to the views of the search_activity layout: three DzRecyclerView lists, a
 * DzSmartRefreshLayout, an EditText and two TextViews, each held in a final field. Callers get an
 * instance from an inflate overload, which inflates R.layout.search_activity, or from bind, which
 * wraps a view that is already inflated. Both routes end in ViewDataBinding, which creates the
 * concrete subclass and fills the fields through the protected constructor.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers read the views directly instead of calling
   * findViewById. Each one is assigned once, in the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvHome;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvAssociate;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvResult;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The argument order must match the order in which the subclass passes its looked-up views.
   * Swapping two DzRecyclerView arguments would still compile but would point rvHome at the wrong
   * list.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvHome, com.dz.foundation.ui.view.recycler.DzRecyclerView rvAssociate, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rvResult, android.widget.EditText etSearch, android.widget.TextView tvBack, android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHome = rvHome;
    this.rvAssociate = rvAssociate;
    this.refreshLayout = refreshLayout;
    this.rvResult = rvResult;
    this.etSearch = etSearch;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets one
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not applied, and
    // the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast assumes the view was
    // inflated from search_activity.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
