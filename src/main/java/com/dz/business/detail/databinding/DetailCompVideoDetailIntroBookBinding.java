/*
 * Exposes the cover, book name and label views of the intro book layout as typed final fields,
 * built by inflating detail_comp_video_detail_intro_book or by binding a view already inflated
 * from it. Two of the three fields are custom component types, so their layout entries must use
 * those exact classes for construction to succeed. The overloads that omit a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads, which make the library
 * call.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.view.CoverComp;
import com.dz.business.detail.R;
import com.dz.business.detail.ui.component.DetailHintOrTagComp;

public abstract class DetailCompVideoDetailIntroBookBinding extends ViewDataBinding {
  @NonNull
  public final CoverComp compCover;

  @NonNull
  public final TextView tvBookName;

  /**
   * Held as DetailHintOrTagComp, not TextView; code using it goes through that component's own
   * methods.
   */
  @NonNull
  public final DetailHintOrTagComp tvLabel;

  /**
   * Arguments arrive in the order cover, name, label, matching the slot order the subclass reads
   * them from.
   */
  protected DetailCompVideoDetailIntroBookBinding(Object _bindingComponent, View _root, int _localFieldCount, CoverComp compCover, TextView tvBookName, DetailHintOrTagComp tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover = compCover;
    this.tvBookName = tvBookName;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroBookBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_book, null, false, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroBookBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_book, root, attachToRoot, component);
  }

  public static DetailCompVideoDetailIntroBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to a subclass of this type.
    return (DetailCompVideoDetailIntroBookBinding)bind(component, view, R.layout.detail_comp_video_detail_intro_book);
  }
}
