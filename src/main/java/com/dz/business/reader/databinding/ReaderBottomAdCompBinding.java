/*
 * Gives typed access to flAdContent, the FrameLayout in reader_bottom_ad_comp that callers can
 * fill with content views. Instances come from an inflate overload, which creates the tree, or
 * from bind, which wraps an existing one. Both go through ViewDataBinding with this layout's id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderBottomAdCompBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContent;

  /**
   * flAdContent is final and points at the FrameLayout found by the subclass at construction.
   */
  protected ReaderBottomAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContent = flAdContent;
  }

  @NonNull
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree. The caller must add getRoot() to a parent.
    return ViewDataBinding.<ReaderBottomAdCompBinding>inflateInternal(inflater, R.layout.reader_bottom_ad_comp, null, false, component);
  }

  @NonNull
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root, when present, only sets layout
    // params.
    return ViewDataBinding.<ReaderBottomAdCompBinding>inflateInternal(inflater, R.layout.reader_bottom_ad_comp, root, attachToRoot, component);
  }

  public static ReaderBottomAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBottomAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reader_bottom_ad_comp tree, since the layout id selects the
    // binding class.
    return (ReaderBottomAdCompBinding)bind(component, view, R.layout.reader_bottom_ad_comp);
  }
}
