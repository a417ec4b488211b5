/*
 * Supplies inflate and bind entry points for R.layout.reader_tts_catalog_activity; the binding
 * exposes no child view fields. The four-argument inflate, the two-argument inflate and the bind
 * form that takes a component all pass the layout id straight to ViewDataBinding. The shorter
 * overloads forward to them with DataBindingUtil's default component.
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

public abstract class ReaderTtsCatalogActivityBinding extends ViewDataBinding {
  /**
   * Only the root view and observable count are handed to the base class.
   */
  protected ReaderTtsCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsCatalogActivityBinding>inflateInternal(inflater, R.layout.reader_tts_catalog_activity, null, false, component);
  }

  @NonNull
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsCatalogActivityBinding>inflateInternal(inflater, R.layout.reader_tts_catalog_activity, root, attachToRoot, component);
  }

  public static ReaderTtsCatalogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTtsCatalogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderTtsCatalogActivityBinding)bind(component, view, R.layout.reader_tts_catalog_activity);
  }
}
