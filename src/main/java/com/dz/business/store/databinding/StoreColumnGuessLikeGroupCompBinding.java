/*
 * Holds typed handles for the store_column_guess_like_group_comp layout: the text view tvTitle and
 * the LinearLayout llBooks. Every static factory ends in a library inflate or bind call with this
 * layout id. Overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.store.R;

public abstract class StoreColumnGuessLikeGroupCompBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout llBooks;

  /**
   * Stores the views the concrete subclass resolved. The fields are final, so a binding keeps the
   * same views for its lifetime.
   */
  protected StoreColumnGuessLikeGroupCompBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.LinearLayout llBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llBooks = llBooks;
  }

  @NonNull
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the root gets no parent and must be added by the caller.
    return ViewDataBinding.<StoreColumnGuessLikeGroupCompBinding>inflateInternal(inflater, R.layout.store_column_guess_like_group_comp, null, false, component);
  }

  @NonNull
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: a null root attaches nothing, and a
    // non-null root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<StoreColumnGuessLikeGroupCompBinding>inflateInternal(inflater, R.layout.store_column_guess_like_group_comp, root, attachToRoot, component);
  }

  public static StoreColumnGuessLikeGroupCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnGuessLikeGroupCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the framework-built binding for this layout id. bind(view) reaches here with the
    // default component.
    return (StoreColumnGuessLikeGroupCompBinding)bind(component, view, R.layout.store_column_guess_like_group_comp);
  }
}
