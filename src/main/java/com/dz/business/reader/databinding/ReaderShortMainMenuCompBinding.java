package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderShortMainMenuCompBinding extends ViewDataBinding {
  protected ReaderShortMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_short_main_menu_comp, null, false, component);
  }

  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_short_main_menu_comp, root, attachToRoot, component);
  }

  public static ReaderShortMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderShortMainMenuCompBinding)bind(component, view, R.layout.reader_short_main_menu_comp);
  }
}
