/*
 * Base binding for layout store_group_good_comp that exposes four of its views as public final
 * fields: a SearchHomeRecBookComp, a LinearLayout and two TextViews. The protected constructor
 * receives these views and stores them after ViewDataBinding is set up. The static inflate and
 * bind overloads add DataBindingUtil's default component when none is given, then pass the layout
 * id to inflateInternal or ViewDataBinding.bind.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.ui.component.SearchHomeRecBookComp;
import com.dz.business.store.R;

public abstract class StoreGroupGoodCompBinding extends ViewDataBinding {
  @NonNull
  public final SearchHomeRecBookComp bookComp;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views passed in by the subclass; the fields are final, so they stay fixed for the
   * binding's life.
   */
  protected StoreGroupGoodCompBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchHomeRecBookComp bookComp, LinearLayout llAction, TextView tvAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookComp = bookComp;
    this.llAction = llAction;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<StoreGroupGoodCompBinding>inflateInternal(inflater, R.layout.store_group_good_comp, null, false, component);
  }

  @NonNull
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreGroupGoodCompBinding>inflateInternal(inflater, R.layout.store_group_good_comp, root, attachToRoot, component);
  }

  public static StoreGroupGoodCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupGoodCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast, and so the four view fields, belong to the binding built for
    // store_group_good_comp.
    return (StoreGroupGoodCompBinding)bind(component, view, R.layout.store_group_good_comp);
  }
}
