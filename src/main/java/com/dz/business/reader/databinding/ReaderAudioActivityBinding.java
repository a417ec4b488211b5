/*
 * Gives typed access to the four id-bearing views of the reader_audio_activity layout and creates
 * or attaches that layout. The fields are final and set once by the constructor in parameter
 * order. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or the superclass bind with
 * R.layout.reader_audio_activity.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp;

public abstract class ReaderAudioActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ReaderStatusComp compReaderStatus;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MenuTtsMainComp menuTtsComp;

  /**
   * clRoot is a ConstraintLayout with its own id, kept apart from the binding's root view passed
   * as _root.
   */
  protected ReaderAudioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ReaderStatusComp compReaderStatus, ImageView ivBg, MenuTtsMainComp menuTtsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compReaderStatus = compReaderStatus;
    this.ivBg = ivBg;
    this.menuTtsComp = menuTtsComp;
  }

  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the inflated layout comes back
    // detached.
    return ViewDataBinding.<ReaderAudioActivityBinding>inflateInternal(inflater, R.layout.reader_audio_activity, null, false, component);
  }

  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<ReaderAudioActivityBinding>inflateInternal(inflater, R.layout.reader_audio_activity, root, attachToRoot, component);
  }

  public static ReaderAudioActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAudioActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns for view and
    // reader_audio_activity.
    return (ReaderAudioActivityBinding)bind(component, view, R.layout.reader_audio_activity);
  }
}
