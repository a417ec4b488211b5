/*
 * Exposes three RelativeLayout containers, rlReadRecord, rlSearch and rlWelfare, from the
 * shelf_top_bar_actions layout and offers static factories for the binding. The inflate overloads
 * pass that layout id to ViewDataBinding.inflateInternal. bind wraps a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.R;

public abstract class ShelfTopBarActionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlReadRecord;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlWelfare;

  /**
   * The three containers share one type, so the subclass must pass them in the declared order or
   * the fields will point at the wrong views.
   */
  protected ShelfTopBarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlReadRecord, RelativeLayout rlSearch, RelativeLayout rlWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlReadRecord = rlReadRecord;
    this.rlSearch = rlSearch;
    this.rlWelfare = rlWelfare;
  }

  @NonNull
  public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned root is detached.
    return ViewDataBinding.<ShelfTopBarActionsBinding>inflateInternal(inflater, R.layout.shelf_top_bar_actions, null, false, component);
  }

  @NonNull
  public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes its layout parameters, and attachToRoot set to
    // true also adds it to root.
    return ViewDataBinding.<ShelfTopBarActionsBinding>inflateInternal(inflater, R.layout.shelf_top_bar_actions, root, attachToRoot, component);
  }

  public static ShelfTopBarActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfTopBarActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to ViewDataBinding.bind and casts what it returns.
    return (ShelfTopBarActionsBinding)bind(component, view, R.layout.shelf_top_bar_actions);
  }
}
