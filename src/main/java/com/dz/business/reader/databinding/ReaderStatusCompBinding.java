/*
 * Exposes one view reference from the reader_status_comp layout, compStatus, typed as
 * StatusComponent. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to existing views through ViewDataBinding.bind. The forms without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.reader.R;

public abstract class ReaderStatusCompBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same component for as long as
   * this binding lives.
   */
  @NonNull
  public final StatusComponent compStatus;

  protected ReaderStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusComponent compStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
  }

  @NonNull
  public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the root standalone, without layout params from any parent.
    return ViewDataBinding.<ReaderStatusCompBinding>inflateInternal(inflater, R.layout.reader_status_comp, null, false, component);
  }

  @NonNull
  public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root; with false, root only shapes the
    // layout params.
    return ViewDataBinding.<ReaderStatusCompBinding>inflateInternal(inflater, R.layout.reader_status_comp, root, attachToRoot, component);
  }

  public static ReaderStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not of this type.
    return (ReaderStatusCompBinding)bind(component, view, R.layout.reader_status_comp);
  }
}
