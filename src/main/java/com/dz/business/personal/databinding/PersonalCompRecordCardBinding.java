/*
 * Exposes the four id'd views of the personal_comp_record_card layout as final typed fields.
 * Static factories either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated overload that takes one, which hands off to ViewDataBinding. The fields are
 * set once in the constructor, so they are usable as soon as a factory returns.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class PersonalCompRecordCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final DzRecyclerView rvRecord;

  @NonNull
  public final TextView tvGoTheater;

  @NonNull
  public final TextView tvMore;

  /**
   * The int is the number of observable local fields the subclass tracks;
   * PersonalCompRecordCardBindingImpl passes zero, and each view is stored as given.
   */
  protected PersonalCompRecordCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDefault, DzRecyclerView rvRecord, TextView tvGoTheater, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefault = llDefault;
    this.rvRecord = rvRecord;
    this.tvGoTheater = tvGoTheater;
    this.tvMore = tvMore;
  }

  @NonNull
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the next overload passes a null parent and false, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompRecordCardBinding>inflateInternal(inflater, R.layout.personal_comp_record_card, null, false, component);
  }

  @NonNull
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompRecordCardBinding>inflateInternal(inflater, R.layout.personal_comp_record_card, root, attachToRoot, component);
  }

  public static PersonalCompRecordCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompRecordCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from personal_comp_record_card, the layout id passed to
    // ViewDataBinding.bind.
    return (PersonalCompRecordCardBinding)bind(component, view, R.layout.personal_comp_record_card);
  }
}
