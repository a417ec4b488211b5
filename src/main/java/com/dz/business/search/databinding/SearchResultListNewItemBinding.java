/*
 * Gives typed access to the twelve id-marked views of search_result_list_new_item: a
 * ConstraintLayout, a BookCoverComp, a SearchResultListNewFuncComp, a RankHintComp, an ImageView,
 * six TextViews and a plain View. Instances come from the inflate overloads, which inflate
 * R.layout.search_result_list_new_item, or from bind on an already inflated view. ViewDataBinding
 * creates the concrete subclass, which supplies all twelve views in a fixed order through the
 * protected constructor.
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
import com.dz.business.search.ui.component.SearchResultListNewFuncComp;
import com.dz.business.search.ui.component.RankHintComp;

public abstract class SearchResultListNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Custom component views such as compBookCover, compFunc and compRankHint are stored as
   * references only. This binding sets no data on them.
   */
  @NonNull
  public final BookCoverComp compBookCover;

  /**
   * Typed as SearchResultListNewFuncComp, so callers get that class's methods without a cast.
   */
  @NonNull
  public final SearchResultListNewFuncComp compFunc;

  @NonNull
  public final RankHintComp compRankHint;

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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScore;

  /**
   * vLine is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The twelve view arguments correspond to slots 1 to 12 in the subclass. Inserting a parameter
   * out of order would shift every later view onto the wrong field.
   */
  protected SearchResultListNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, BookCoverComp compBookCover, SearchResultListNewFuncComp compFunc, RankHintComp compRankHint, ImageView ivBook, TextView tvAlias, TextView tvAuthor, TextView tvBookName, TextView tvCorner, TextView tvDesc, TextView tvScore, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compBookCover = compBookCover;
    this.compFunc = compFunc;
    this.compRankHint = compRankHint;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCorner = tvCorner;
    this.tvDesc = tvDesc;
    this.tvScore = tvScore;
    this.vLine = vLine;
  }

  @NonNull
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's ConstraintLayout params are ignored until the view is
    // attached elsewhere.
    return ViewDataBinding.<SearchResultListNewItemBinding>inflateInternal(inflater, R.layout.search_result_list_new_item, null, false, component);
  }

  @NonNull
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the RecyclerView as root with attachToRoot false lets the item's layout params apply
    // without adding the item to the list early.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with R.layout.search_result_list_new_item.
    return ViewDataBinding.<SearchResultListNewItemBinding>inflateInternal(inflater, R.layout.search_result_list_new_item, root, attachToRoot, component);
  }

  public static SearchResultListNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from search_result_list_new_item.
    return (SearchResultListNewItemBinding)bind(component, view, R.layout.search_result_list_new_item);
  }
}
