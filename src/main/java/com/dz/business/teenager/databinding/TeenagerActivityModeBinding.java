/*
 * Gives typed access to the teenager_activity_mode layout, whose one named view is the container
 * flContainer. Every static inflate and bind method ends up in ViewDataBinding. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The overloads with one pass
 * R.layout.teenager_activity_mode to inflateInternal or bind, which return the concrete subclass
 * for that layout.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

public abstract class TeenagerActivityModeBinding extends ViewDataBinding {
  /**
   * Frame that TeenagerModeActivity fills with its fragment; assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout flContainer;

  protected TeenagerActivityModeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static TeenagerActivityModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerActivityModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, so the caller has
    // to place it itself.
    return ViewDataBinding.<TeenagerActivityModeBinding>inflateInternal(inflater, R.layout.teenager_activity_mode, null, false, component);
  }

  @NonNull
  public static TeenagerActivityModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerActivityModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeenagerActivityModeBinding>inflateInternal(inflater, R.layout.teenager_activity_mode, root, attachToRoot, component);
  }

  public static TeenagerActivityModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerActivityModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells bind which binding class to build, so the cast holds only
    // for views of teenager_activity_mode.
    return (TeenagerActivityModeBinding)bind(component, view, R.layout.teenager_activity_mode);
  }
}
