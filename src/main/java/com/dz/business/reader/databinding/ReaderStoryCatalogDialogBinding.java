/*
 * Gives static entry points for the reader_story_catalog_dialog layout and declares no view
 * fields. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout's
 * resource id, and each bind overload reaches ViewDataBinding.bind with the same id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

public abstract class ReaderStoryCatalogDialogBinding extends ViewDataBinding {
  protected ReaderStoryCatalogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the views are created without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach mean the root's XML layout params are not resolved until the
    // caller places the view in a container.
    return ViewDataBinding.<ReaderStoryCatalogDialogBinding>inflateInternal(inflater, R.layout.reader_story_catalog_dialog, null, false, component);
  }

  @NonNull
  public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root, while false uses a non-null root only to
    // build layout params.
    return ViewDataBinding.<ReaderStoryCatalogDialogBinding>inflateInternal(inflater, R.layout.reader_story_catalog_dialog, root, attachToRoot, component);
  }

  public static ReaderStoryCatalogDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderStoryCatalogDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The class cast throws ClassCastException if the binding returned for the view is of another
    // type.
    return (ReaderStoryCatalogDialogBinding)bind(component, view, R.layout.reader_story_catalog_dialog);
  }
}
