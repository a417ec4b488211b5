/*
 * Gives typed access to the views of the reader_activity layout and creates or attaches that
 * layout. Each public field is one view with an id, set once by the constructor and final after
 * that. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with R.layout.reader_activity; bind follows the same chain and casts the superclass result.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import reader.xo.widgets.XoReader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.R;
import com.dz.business.reader.ad.ReaderBottomAdComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMainMenuComp;
import com.dz.business.reader.ui.component.menu.MenuMainComp;

public abstract class ReaderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ReaderBottomAdComp compReaderBottomAd;

  @NonNull
  public final ReaderStatusComp compReaderStatus;

  @NonNull
  public final FrameLayout flPendant;

  @NonNull
  public final FrameLayout layoutTtsBackToCurrent;

  @NonNull
  public final MenuMainComp menuComp;

  @NonNull
  public final ShortMainMenuComp menuShortComp;

  /**
   * readerLayout is the XoReader view; like every field here, it is typed to the concrete class,
   * so callers need no cast.
   */
  @NonNull
  public final XoReader readerLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the seven views follow in the same order as
   * the fields and are assigned one to one.
   */
  protected ReaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ReaderBottomAdComp compReaderBottomAd, ReaderStatusComp compReaderStatus, FrameLayout flPendant, FrameLayout layoutTtsBackToCurrent, MenuMainComp menuComp, ShortMainMenuComp menuShortComp, XoReader readerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compReaderBottomAd = compReaderBottomAd;
    this.compReaderStatus = compReaderStatus;
    this.flPendant = flPendant;
    this.layoutTtsBackToCurrent = layoutTtsBackToCurrent;
    this.menuComp = menuComp;
    this.menuShortComp = menuShortComp;
    this.readerLayout = readerLayout;
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, R.layout.reader_activity, null, false, component);
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, R.layout.reader_activity, root, attachToRoot, component);
  }

  public static ReaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the superclass binds view as the root of reader_activity; the cast
    // narrows its ViewDataBinding result.
    return (ReaderActivityBinding)bind(component, view, R.layout.reader_activity);
  }
}
