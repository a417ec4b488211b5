/*
 * Typed handle to the reader_menu_tts_timbre_dialog_comp layout. It holds two view references,
 * llOptions as a LinearLayout and tvTitle as a TextView, which the protected constructor assigns
 * once. Static inflate and bind overloads build or wrap the view tree for this one layout id. The
 * forms without a component argument delegate to the deprecated forms with DataBindingUtil's
 * default component. ReaderMenuTtsTimbreDialogCompBindingImpl supplies the actual views from its
 * mapped array.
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

public abstract class ReaderMenuTtsTimbreDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llOptions;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * llOptions and tvTitle come from slots 1 and 2 of the subclass's array; the parent class only
   * receives the root and field count.
   */
  protected ReaderMenuTtsTimbreDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llOptions, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOptions = llOptions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returned root is not attached anywhere; the caller places it, for example as dialog content.
    return ViewDataBinding.<ReaderMenuTtsTimbreDialogCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot, only defaulting the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root non-null, its layout params apply; attachToRoot true also adds the views to root.
    return ViewDataBinding.<ReaderMenuTtsTimbreDialogCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderMenuTtsTimbreDialogCompBinding bind(@NonNull View view) {
    // For a view already inflated from reader_menu_tts_timbre_dialog_comp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTtsTimbreDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (ReaderMenuTtsTimbreDialogCompBinding)bind(component, view, R.layout.reader_menu_tts_timbre_dialog_comp);
  }
}
