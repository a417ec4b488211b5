/*
 * Binding for the reader chapter-end recommendation layout, which holds no view fields. Its
 * factories inflate R.layout.reader_comp_chapter_end_recommend or bind an existing view of it.
 * They use DataBindingUtil's default component when the caller passes none.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderCompChapterEndRecommendBinding extends ViewDataBinding {
  /**
   * Only ViewDataBinding's own state, including the root, is kept.
   */
  protected ReaderCompChapterEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not applied during inflation.
    return ViewDataBinding.<ReaderCompChapterEndRecommendBinding>inflateInternal(inflater, R.layout.reader_comp_chapter_end_recommend, null, false, component);
  }

  @NonNull
  public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ReaderCompChapterEndRecommendBinding>inflateInternal(inflater, R.layout.reader_comp_chapter_end_recommend, root, attachToRoot, component);
  }

  public static ReaderCompChapterEndRecommendBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterEndRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderCompChapterEndRecommendBinding)bind(component, view, R.layout.reader_comp_chapter_end_recommend);
  }
}
