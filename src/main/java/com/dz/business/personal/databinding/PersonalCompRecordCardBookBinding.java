/*
 * Gives typed access to the book name and chapter name TextViews of the
 * personal_comp_record_card_book layout, and provides static inflate and bind factories for it.
 * The overloads without a component fetch the default one from DataBindingUtil and forward to
 * deprecated versions that call ViewDataBinding. Every path ends in inflateInternal or bind with
 * this layout id.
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

public abstract class PersonalCompRecordCardBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapterName;

  /**
   * PersonalCompRecordCardBookBindingImpl passes zero observable local fields and the two
   * TextViews from its slots 1 and 2, in that order.
   */
  protected PersonalCompRecordCardBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBookName, TextView tvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
  }

  @NonNull
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, leaving the caller to attach the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompRecordCardBookBinding>inflateInternal(inflater, R.layout.personal_comp_record_card_book, null, false, component);
  }

  @NonNull
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompRecordCardBookBinding>inflateInternal(inflater, R.layout.personal_comp_record_card_book, root, attachToRoot, component);
  }

  public static PersonalCompRecordCardBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompRecordCardBookBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id, so the cast holds only for views
    // inflated from personal_comp_record_card_book.
    return (PersonalCompRecordCardBookBinding)bind(component, view, R.layout.personal_comp_record_card_book);
  }
}
