/*
 * Wraps the search_comp_rank_hint layout, whose one id-marked view is the TextView tvRankHint. The
 * static inflate and bind methods go through ViewDataBinding, which creates the concrete subclass;
 * that subclass passes the looked-up TextView to the protected constructor.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

public abstract class SearchCompRankHintBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor. The subclass's executeBindings writes nothing to this view,
   * so callers set its text directly.
   */
  @NonNull
  public final TextView tvRankHint;

  protected SearchCompRankHintBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRankHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRankHint = tvRankHint;
  }

  @NonNull
  public static SearchCompRankHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which then calls
    // inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCompRankHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchCompRankHintBinding>inflateInternal(inflater, R.layout.search_comp_rank_hint, null, false, component);
  }

  @NonNull
  public static SearchCompRankHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. The binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCompRankHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCompRankHintBinding>inflateInternal(inflater, R.layout.search_comp_rank_hint, root, attachToRoot, component);
  }

  public static SearchCompRankHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCompRankHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from search_comp_rank_hint.
    return (SearchCompRankHintBinding)bind(component, view, R.layout.search_comp_rank_hint);
  }
}
