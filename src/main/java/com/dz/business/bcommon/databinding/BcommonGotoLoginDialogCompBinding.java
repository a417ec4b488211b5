/*
 * Gives typed access to the four text views of the bcommon_goto_login_dialog_comp layout, plus the
 * static ways to obtain a binding for it. The inflate overloads without a component look up the
 * default one in DataBindingUtil and forward to those that take one, which call inflateInternal
 * with this layout's id. The bind overloads follow the same route for an inflated view and cast
 * the result to this type. The four fields are final and set once in the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

public abstract class BcommonGotoLoginDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored by position in the order btnCancel, btnOk, tvContent, tvTitle, so a subclass
   * must pass them that way. _localFieldCount is the number of observable fields the library
   * tracks.
   */
  protected BcommonGotoLoginDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component when the caller has none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog view is returned attached to no
    // container.
    return ViewDataBinding.<BcommonGotoLoginDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_goto_login_dialog_comp, null, false, component);
  }

  @NonNull
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // creates the binding.
    return ViewDataBinding.<BcommonGotoLoginDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_goto_login_dialog_comp, root, attachToRoot, component);
  }

  public static BcommonGotoLoginDialogCompBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonGotoLoginDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from before the result is cast to
    // this type.
    return (BcommonGotoLoginDialogCompBinding)bind(component, view, R.layout.bcommon_goto_login_dialog_comp);
  }
}
