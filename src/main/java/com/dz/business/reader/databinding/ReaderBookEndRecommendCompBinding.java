/*
 * Gives typed access to four TextViews in the reader_book_end_recommend_comp layout: a title, a
 * book name, a chapter name and a content text. Callers either inflate the layout with an inflate
 * overload or wrap an existing tree with bind. Both paths end in ViewDataBinding with this
 * layout's id, which creates the concrete subclass. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that
 * takes one.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.R;

public abstract class ReaderBookEndRecommendCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  /**
   * The four views are assigned in the same order the subclass passes them. Swapping parameters
   * here would bind the wrong TextView to a field.
   */
  protected ReaderBookEndRecommendCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvBookName, TextView tvChapterName, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, which the caller must add to a
    // container.
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, null, false, component);
  }

  @NonNull
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree becomes a child of root. When it is false, root,
    // if present, only shapes the layout params.
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, root, attachToRoot, component);
  }

  public static ReaderBookEndRecommendCompBinding bind(@NonNull View view) {
    // Defaults the component and forwards to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndRecommendCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view that is the root of a reader_book_end_recommend_comp tree, because the
    // layout id picks the binding class.
    return (ReaderBookEndRecommendCompBinding)bind(component, view, R.layout.reader_book_end_recommend_comp);
  }
}
