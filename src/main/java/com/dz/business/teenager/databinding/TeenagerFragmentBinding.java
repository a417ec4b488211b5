/*
 * Gives typed access to the teenager_fragment layout, whose single named view is the
 * TeenagerModeComp card teenagerMode. The static inflate methods pass R.layout.teenager_fragment
 * to ViewDataBinding.inflateInternal, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. bind resolves an existing view through the same layout id before casting.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.teenager.R;
import com.dz.business.teenager.ui.compoment.TeenagerModeComp;

public abstract class TeenagerFragmentBinding extends ViewDataBinding {
  /**
   * The mode card with its state text and button; assigned once in the constructor.
   */
  @NonNull
  public final TeenagerModeComp teenagerMode;

  protected TeenagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TeenagerModeComp teenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagerMode = teenagerMode;
  }

  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<TeenagerFragmentBinding>inflateInternal(inflater, R.layout.teenager_fragment, null, false, component);
  }

  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeenagerFragmentBinding>inflateInternal(inflater, R.layout.teenager_fragment, root, attachToRoot, component);
  }

  public static TeenagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so pass only views inflated from teenager_fragment.
    return (TeenagerFragmentBinding)bind(component, view, R.layout.teenager_fragment);
  }
}
