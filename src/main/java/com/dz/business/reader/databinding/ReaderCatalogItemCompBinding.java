/*
 * Gives typed access to the two TextViews of the reader_catalog_item_comp layout: a chapter name
 * and a lock text. Instances come from an inflate overload, which creates a tree, or from bind,
 * which wraps one that already exists. Both paths run through ViewDataBinding with this layout's
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderCatalogItemCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvLock;

  /**
   * Stores the two views the subclass found. The fields are final, so each binding stays tied to
   * one item tree.
   */
  protected ReaderCatalogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChapterName, TextView tvLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterName = tvChapterName;
    this.tvLock = tvLock;
  }

  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached. The caller must add getRoot() to a parent.
    return ViewDataBinding.<ReaderCatalogItemCompBinding>inflateInternal(inflater, R.layout.reader_catalog_item_comp, null, false, component);
  }

  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only shapes layout params, if
    // given.
    return ViewDataBinding.<ReaderCatalogItemCompBinding>inflateInternal(inflater, R.layout.reader_catalog_item_comp, root, attachToRoot, component);
  }

  public static ReaderCatalogItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reader_catalog_item_comp tree, because the layout id picks
    // the binding class.
    return (ReaderCatalogItemCompBinding)bind(component, view, R.layout.reader_catalog_item_comp);
  }
}
