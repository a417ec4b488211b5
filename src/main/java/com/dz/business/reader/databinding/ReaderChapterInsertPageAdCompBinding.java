/*
 * Gives typed access to the reader_chapter_insert_page_ad_comp layout and exposes two of its views
 * as public fields: a FrameLayout ad container and a TextView scroll guide. The concrete subclass
 * casts these from its mapped views and passes them to the constructor, so they are set before any
 * caller sees the binding. Overloads without a component add DataBindingUtil's default component
 * and delegate to the overloads that take one. Those pass the layout id to ViewDataBinding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderChapterInsertPageAdCompBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from binding slot 1 of the subclass's mapping; final, so it
   * cannot be swapped afterwards.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Comes from binding slot 2 of the same mapping.
   */
  @NonNull
  public final TextView tvScrollGuide;

  /**
   * The subclass passes zero for _localFieldCount, so only the two view references differ from the
   * other bindings in this package.
   */
  protected ReaderChapterInsertPageAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContainer, TextView tvScrollGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.tvScrollGuide = tvScrollGuide;
  }

  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back without a parent.
    return ViewDataBinding.<ReaderChapterInsertPageAdCompBinding>inflateInternal(inflater, R.layout.reader_chapter_insert_page_ad_comp, null, false, component);
  }

  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterInsertPageAdCompBinding>inflateInternal(inflater, R.layout.reader_chapter_insert_page_ad_comp, root, attachToRoot, component);
  }

  public static ReaderChapterInsertPageAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterInsertPageAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reader_chapter_insert_page_ad_comp.
    return (ReaderChapterInsertPageAdCompBinding)bind(component, view, R.layout.reader_chapter_insert_page_ad_comp);
  }
}
