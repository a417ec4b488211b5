/*
 * Binds the personal_free_read_timer_book_comp layout, exposing its author, book name and intro
 * TextViews as final fields, and supplies static inflate and bind factories. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads
 * that call ViewDataBinding, so every path uses this layout id.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalFreeReadTimerBookCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvIntro;

  /**
   * Receives the three TextViews in the order tvAuthor, tvBookName, tvIntro, matching slots 1 to 3
   * read by PersonalFreeReadTimerBookCompBindingImpl. All share a type, so an order slip would
   * still compile.
   */
  protected PersonalFreeReadTimerBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAuthor, TextView tvBookName, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvIntro = tvIntro;
  }

  @NonNull
  public static PersonalFreeReadTimerBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFreeReadTimerBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag give a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<PersonalFreeReadTimerBookCompBinding>inflateInternal(inflater, R.layout.personal_free_read_timer_book_comp, null, false, component);
  }

  @NonNull
  public static PersonalFreeReadTimerBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFreeReadTimerBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFreeReadTimerBookCompBinding>inflateInternal(inflater, R.layout.personal_free_read_timer_book_comp, root, attachToRoot, component);
  }

  public static PersonalFreeReadTimerBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFreeReadTimerBookCompBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by the layout id, so the cast holds only for views
    // from this layout.
    return (PersonalFreeReadTimerBookCompBinding)bind(component, view, R.layout.personal_free_read_timer_book_comp);
  }
}
