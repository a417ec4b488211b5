/*
 * Exposes the two id-marked views of search_home_rec_book_comp as final fields: a TextView tvTitle
 * and a LinearLayout llBooks. Instances come from the inflate overloads, which inflate the layout,
 * or from bind on an existing view. ViewDataBinding then builds the concrete subclass, which calls
 * the protected constructor.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

public abstract class SearchHomeRecBookCompBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Nothing in the binding fills this LinearLayout. The calling code adds its children and decides
   * their order.
   */
  @NonNull
  public final android.widget.LinearLayout llBooks;

  /**
   * The argument order, tvTitle then llBooks, matches the slots 1 and 2 that the subclass reads.
   */
  protected SearchHomeRecBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.LinearLayout llBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llBooks = llBooks;
  }

  @NonNull
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // params are dropped.
    return ViewDataBinding.<SearchHomeRecBookCompBinding>inflateInternal(inflater, R.layout.search_home_rec_book_comp, null, false, component);
  }

  @NonNull
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component onward, so this overload and the four-argument one behave the
    // same while no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHomeRecBookCompBinding>inflateInternal(inflater, R.layout.search_home_rec_book_comp, root, attachToRoot, component);
  }

  public static SearchHomeRecBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRecBookCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the search_home_rec_book_comp layout id. The cast depends on the
    // view coming from that layout.
    return (SearchHomeRecBookCompBinding)bind(component, view, R.layout.search_home_rec_book_comp);
  }
}
