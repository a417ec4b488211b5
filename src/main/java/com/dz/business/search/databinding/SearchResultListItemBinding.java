/*
 * Holds typed references to the ten id-marked views of search_result_list_item: a
 * ConstraintLayout, a BookCoverComp, an ImageView and seven TextViews. The static inflate
 * overloads inflate R.layout.search_result_list_item, and bind wraps a view that is already
 * inflated. Both paths go through ViewDataBinding, which builds the concrete subclass, and that
 * subclass fills every field through the protected constructor in a fixed order.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.search.R;

public abstract class SearchResultListItemBinding extends ViewDataBinding {
  /**
   * clRoot is a separate id-marked view, not the layout root, which the subclass keeps in its own
   * field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * BookCoverComp is a custom view type. The binding only stores the reference and never
   * configures it.
   */
  @NonNull
  public final BookCoverComp compBookCover;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  /**
   * The ten view arguments follow the slot order 1 to 10 used by the subclass. Moving one
   * parameter would shift every later cast onto the wrong view.
   */
  protected SearchResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, BookCoverComp compBookCover, ImageView ivBook, TextView tvAlias, TextView tvAuthor, TextView tvBookName, TextView tvCorner, TextView tvRole, TextView tvStatus, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compBookCover = compBookCover;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCorner = tvCorner;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument shortcut that resolves to inflateInternal with no parent, attachToRoot false
    // and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the ConstraintLayout params declared on the root are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, R.layout.search_result_list_item, null, false, component);
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the overload for list adapters, which pass the parent so layout params apply while
    // attachToRoot stays false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, R.layout.search_result_list_item, root, attachToRoot, component);
  }

  public static SearchResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from search_result_list_item.
    return (SearchResultListItemBinding)bind(component, view, R.layout.search_result_list_item);
  }
}
