/*
 * Exposes the book image, selector image and three text views (chapter, name and continue-read) of
 * the shelf_comp_record_video layout, together with static factories. The inflate overloads end in
 * inflateInternal with R.layout.shelf_comp_record_video. The bind overloads end in the library's
 * bind with that id. The forms without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated forms. A concrete subclass passes the located views
 * into the protected constructor, which keeps them in final fields.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.shelf.R;

public abstract class ShelfCompRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvBookChapter;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvContinueRead;

  /**
   * Receives the views in the order ivBook, ivSelector, tvBookChapter, tvBookName, tvContinueRead;
   * the subclass must pass bindings[1] to bindings[5] in exactly this order.
   */
  protected ShelfCompRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBook, ImageView ivSelector, TextView tvBookChapter, TextView tvBookName, TextView tvContinueRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivSelector = ivSelector;
    this.tvBookChapter = tvBookChapter;
    this.tvBookName = tvBookName;
    this.tvContinueRead = tvContinueRead;
  }

  @NonNull
  public static ShelfCompRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfCompRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShelfCompRecordVideoBinding>inflateInternal(inflater, R.layout.shelf_comp_record_video, null, false, component);
  }

  @NonNull
  public static ShelfCompRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it on unchanged with the layout id. The
   * three-argument overload routes through here with the default component.
   */
  @NonNull
  @Deprecated
  public static ShelfCompRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfCompRecordVideoBinding>inflateInternal(inflater, R.layout.shelf_comp_record_video, root, attachToRoot, component);
  }

  public static ShelfCompRecordVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfCompRecordVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing tree rather than inflating a new one; the cast relies on
    // the view having come from this layout.
    return (ShelfCompRecordVideoBinding)bind(component, view, R.layout.shelf_comp_record_video);
  }
}
