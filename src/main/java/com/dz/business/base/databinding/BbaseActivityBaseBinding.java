/*
 * Holds the views of the bbase_activity_base layout and offers two ways to get them: inflate a
 * fresh copy, or wrap a view already inflated from that layout. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with this same layout id. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.R;

public abstract class BbaseActivityBaseBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id contentRoot. The constructor sets it once and it is never null.
   */
  @NonNull
  public final FrameLayout contentRoot;

  protected BbaseActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_ attributes are not applied until the caller
    // adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, R.layout.bbase_activity_base, null, false, component);
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, R.layout.bbase_activity_base, root, attachToRoot, component);
  }

  public static BbaseActivityBaseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated bbase_activity_base layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseActivityBaseBinding)bind(component, view, R.layout.bbase_activity_base);
  }
}
