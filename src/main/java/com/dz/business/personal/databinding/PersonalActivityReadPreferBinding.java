/*
 * Holds the two option text views of the reading preference layout, one labelled female and one
 * male in their ids, plus static factories. The inflate overloads create the view tree from this
 * layout. bind attaches a binding to an already inflated tree. The factories without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated factories, which call
 * ViewDataBinding's shared helpers with the layout id.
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

public abstract class PersonalActivityReadPreferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * _localFieldCount is the number of observable fields; the subclass passes 0.
   */
  protected PersonalActivityReadPreferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFemale, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static PersonalActivityReadPreferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityReadPreferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<PersonalActivityReadPreferBinding>inflateInternal(inflater, R.layout.personal_activity_read_prefer, null, false, component);
  }

  @NonNull
  public static PersonalActivityReadPreferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityReadPreferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return ViewDataBinding.<PersonalActivityReadPreferBinding>inflateInternal(inflater, R.layout.personal_activity_read_prefer, root, attachToRoot, component);
  }

  public static PersonalActivityReadPreferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityReadPreferBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of this layout, since the helper picks the binding by layout id
    // before the cast.
    return (PersonalActivityReadPreferBinding)bind(component, view, R.layout.personal_activity_read_prefer);
  }
}
