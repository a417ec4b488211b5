/*
 * Binding for the reader audio guide layout, exposing its one id-carrying TextView. Its static
 * factories inflate the layout or attach to a view that already holds it. Every factory ends in
 * ViewDataBinding with R.layout.reader_comp_audio_guide, using the default component when none is
 * passed.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderCompAudioGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuide;

  protected ReaderCompAudioGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass, which casts slot 1 of its mapped views to TextView.
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is in no container until the caller adds
    // it.
    return ViewDataBinding.<ReaderCompAudioGuideBinding>inflateInternal(inflater, R.layout.reader_comp_audio_guide, null, false, component);
  }

  @NonNull
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ReaderCompAudioGuideBinding>inflateInternal(inflater, R.layout.reader_comp_audio_guide, root, attachToRoot, component);
  }

  public static ReaderCompAudioGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompAudioGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating one.
    return (ReaderCompAudioGuideBinding)bind(component, view, R.layout.reader_comp_audio_guide);
  }
}
