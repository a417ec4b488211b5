/*
 * Exposes the intro fragment layout's single DzRecyclerView as a typed final field, built by
 * inflating detail_fragment_video_detail_intro or by binding a view already inflated from it.
 * Convenience overloads look up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call the library with the layout id, so every route yields a binding for the
 * same layout.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class DetailFragmentVideoDetailIntroBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Subclasses call this after locating the list; rv is assigned only here.
   */
  protected DetailFragmentVideoDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a container, and its layout
    // params are not resolved on inflation.
    return ViewDataBinding.<DetailFragmentVideoDetailIntroBinding>inflateInternal(inflater, R.layout.detail_fragment_video_detail_intro, null, false, component);
  }

  @NonNull
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentVideoDetailIntroBinding>inflateInternal(inflater, R.layout.detail_fragment_video_detail_intro, root, attachToRoot, component);
  }

  public static DetailFragmentVideoDetailIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentVideoDetailIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DetailFragmentVideoDetailIntroBinding)bind(component, view, R.layout.detail_fragment_video_detail_intro);
  }
}
