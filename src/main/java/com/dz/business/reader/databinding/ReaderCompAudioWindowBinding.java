/*
 * Binding for the reader audio window layout, which has three id-carrying views: two ImageViews
 * and a TextView. Its factories inflate R.layout.reader_comp_audio_window or attach to an existing
 * view. Overloads without a component pass DataBindingUtil's default one.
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

public abstract class ReaderCompAudioWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * The subclass passes the views in this order (cover, play, close) from slots 1 to 3 of its
   * mapped array, so the two signatures must change together.
   */
  protected ReaderCompAudioWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover, android.widget.ImageView ivPlay, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioWindowBinding>inflateInternal(inflater, R.layout.reader_comp_audio_window, null, false, component);
  }

  @NonNull
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the parented variant below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds the view to root before returning
    // the binding.
    return ViewDataBinding.<ReaderCompAudioWindowBinding>inflateInternal(inflater, R.layout.reader_comp_audio_window, root, attachToRoot, component);
  }

  public static ReaderCompAudioWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompAudioWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already holds this layout and casts the result to this type.
    return (ReaderCompAudioWindowBinding)bind(component, view, R.layout.reader_comp_audio_window);
  }
}
