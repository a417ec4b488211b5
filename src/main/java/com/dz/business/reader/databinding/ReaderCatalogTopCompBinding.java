/*
 * Exposes the reader_catalog_top_comp layout as a typed binding through inflate and bind
 * factories. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The four-argument inflate and the two-argument bind pass the layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderCatalogTopCompBinding extends ViewDataBinding {
  /**
   * The subclass passes zero for _localFieldCount, so no observable fields are tracked.
   */
  protected ReaderCatalogTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the root is null and attachToRoot is false, so the caller attaches the
    // view.
    return ViewDataBinding.<ReaderCatalogTopCompBinding>inflateInternal(inflater, R.layout.reader_catalog_top_comp, null, false, component);
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root as part of inflation.
    return ViewDataBinding.<ReaderCatalogTopCompBinding>inflateInternal(inflater, R.layout.reader_catalog_top_comp, root, attachToRoot, component);
  }

  public static ReaderCatalogTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogTopCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from reader_catalog_top_comp.
    return (ReaderCatalogTopCompBinding)bind(component, view, R.layout.reader_catalog_top_comp);
  }
}
