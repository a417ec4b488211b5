/*
 * Holds typed handles for the store_book_style_single5_comp layout: the cover view ivBookCover and
 * the text views tvBookName, tvDesc and tvInfo. Callers get an instance only through the static
 * methods. Each of them ends in the library's inflateInternal or bind with this layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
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

public abstract class StoreBookStyleSingle5CompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;

  @NonNull
  public final android.widget.TextView tvBookName;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * Receives views that the concrete subclass has already located. The local field count goes
   * straight to ViewDataBinding.
   */
  protected StoreBookStyleSingle5CompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.component.BookCoverComp ivBookCover, android.widget.TextView tvBookName, android.widget.TextView tvDesc, android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<StoreBookStyleSingle5CompBinding>inflateInternal(inflater, R.layout.store_book_style_single5_comp, null, false, component);
  }

  @NonNull
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect. If root is given but attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<StoreBookStyleSingle5CompBinding>inflateInternal(inflater, R.layout.store_book_style_single5_comp, root, attachToRoot, component);
  }

  public static StoreBookStyleSingle5CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle5CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's mapper builds the concrete binding for this layout id, and the cast narrows
    // that result.
    return (StoreBookStyleSingle5CompBinding)bind(component, view, R.layout.store_book_style_single5_comp);
  }
}
