/*
 * Gives typed access to the reader_catalog_activity layout's back ImageView, its DzRecyclerView
 * list and two TextViews, one for a count and one for a title. Callers either inflate the layout
 * through an inflate overload or wrap an existing tree with bind. Every path ends in
 * ViewDataBinding with this layout's id, which builds the concrete subclass. The overloads lacking
 * a component argument insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ReaderCatalogActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive in the order ivBack, rv, tvCount, tvTitle, and each is assigned once to
   * a final field.
   */
  protected ReaderCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, DzRecyclerView rv, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, for example one to pass to an
    // activity's setContentView.
    return ViewDataBinding.<ReaderCatalogActivityBinding>inflateInternal(inflater, R.layout.reader_catalog_activity, null, false, component);
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the tree a child of root. With false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ReaderCatalogActivityBinding>inflateInternal(inflater, R.layout.reader_catalog_activity, root, attachToRoot, component);
  }

  public static ReaderCatalogActivityBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of a
    // reader_catalog_activity tree.
    return (ReaderCatalogActivityBinding)bind(component, view, R.layout.reader_catalog_activity);
  }
}
