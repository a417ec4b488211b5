/*
 * Declares the typed handle for one big-card item layout. It exposes a card holding a cover, a
 * play-count row with its text, a title, a description and a tag flow. Fields are public final and
 * set once in the constructor, so callers read views directly instead of searching the tree. The
 * inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.store_video_big_card_item_comp, and bind wraps a view already inflated from that
 * layout. Overloads that lack a component use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreVideoBigCardItemCompBinding extends ViewDataBinding {
  /**
   * The concrete binding passes the root card from slot 0 of its mapped views.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzLinearLayout llPlayCount;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvPlayCount;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must match each
   * view by type and name rather than by position in the tree.
   */
  public StoreVideoBigCardItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TagFlowLayoutComp flTag, BookCoverComp ivBookCover,
      DzLinearLayout llPlayCount, DzTextView tvBookDesc, DzTextView tvBookName,
      DzTextView tvPlayCount) {
    // The base must be built before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llPlayCount = llPlayCount;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvPlayCount = tvPlayCount;
  }

  @NonNull
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet every non-deprecated inflate ends here or in the overload below.
    return ViewDataBinding.<StoreVideoBigCardItemCompBinding>inflateInternal(inflater, R.layout.store_video_big_card_item_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<StoreVideoBigCardItemCompBinding>inflateInternal(inflater, R.layout.store_video_big_card_item_comp, null, false, component);
  }

  public static StoreVideoBigCardItemCompBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoBigCardItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout id.
    return (StoreVideoBigCardItemCompBinding)bind(component, view, R.layout.store_video_big_card_item_comp);
  }
}
