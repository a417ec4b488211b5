package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderConfirmPayDialogCompBinding extends ViewDataBinding {
  protected ReaderConfirmPayDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, R.layout.reader_confirm_pay_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, R.layout.reader_confirm_pay_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderConfirmPayDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderConfirmPayDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderConfirmPayDialogCompBinding)bind(component, view, R.layout.reader_confirm_pay_dialog_comp);
  }
}
