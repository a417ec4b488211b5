/*
 * Gives typed access to the single text view of the bcommon_comp_read_exit_book_rec layout, plus
 * the static ways to obtain a binding for it. The inflate overloads without a component fetch the
 * default one from DataBindingUtil and forward to the overloads that take one. Those call
 * inflateInternal with this layout's id. The bind overloads take the same route for a view that is
 * already inflated and cast the library's result to this type.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonCompReadExitBookRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookName;

  /**
   * Subclasses pass the resolved view; _localFieldCount tells the library how many observable
   * fields to track.
   */
  protected BcommonCompReadExitBookRecBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the library's default component when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back attached to no
    // container.
    return ViewDataBinding.<BcommonCompReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcommon_comp_read_exit_book_rec, null, false, component);
  }

  @NonNull
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same route as the one-argument form but keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and builds the
    // binding object for it.
    return ViewDataBinding.<BcommonCompReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcommon_comp_read_exit_book_rec, root, attachToRoot, component);
  }

  public static BcommonCompReadExitBookRecBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component, as the inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonCompReadExitBookRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from before the result is cast to
    // this type.
    return (BcommonCompReadExitBookRecBinding)bind(component, view, R.layout.bcommon_comp_read_exit_book_rec);
  }
}
