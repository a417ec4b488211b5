/*
 * Gives static entry points for the reader_story_refresh_header layout, with no view fields of its
 * own. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout's resource
 * id, and each bind overload reaches ViewDataBinding.bind with the same id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderStoryRefreshHeaderBinding extends ViewDataBinding {
  protected ReaderStoryRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the root's XML layout params are not applied until the
    // caller places the view.
    return ViewDataBinding.<ReaderStoryRefreshHeaderBinding>inflateInternal(inflater, R.layout.reader_story_refresh_header, null, false, component);
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; with false, a non-null root
    // only shapes the layout params.
    return ViewDataBinding.<ReaderStoryRefreshHeaderBinding>inflateInternal(inflater, R.layout.reader_story_refresh_header, root, attachToRoot, component);
  }

  public static ReaderStoryRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderStoryRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the lookup returns a binding that is not of this type.
    return (ReaderStoryRefreshHeaderBinding)bind(component, view, R.layout.reader_story_refresh_header);
  }
}
