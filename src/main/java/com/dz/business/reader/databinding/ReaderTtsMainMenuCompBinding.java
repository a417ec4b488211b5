/*
 * Exposes the twelve TextViews of the TTS main menu layout as final fields, set once by the
 * protected constructor from views a subclass has resolved. The inflate overloads inflate
 * R.layout.reader_tts_main_menu_comp through inflateInternal, optionally into a parent. The bind
 * overloads wrap a view already inflated from that layout. Each overload without a component
 * argument forwards with DataBindingUtil's default component.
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

public abstract class ReaderTtsMainMenuCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddShelf;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReader;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimbre;

  @NonNull
  public final TextView tvTimer;

  /**
   * Views are stored in parameter order, so the first TextView becomes tvAddShelf and the last
   * tvTimer. Swapping any two arguments wires the wrong view to a field.
   */
  protected ReaderTtsMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddShelf, TextView tvBookName, TextView tvCatalog, TextView tvChapterName, TextView tvMore, TextView tvNext, TextView tvPlay, TextView tvPre, TextView tvReader, TextView tvSpeed, TextView tvTimbre, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddShelf = tvAddShelf;
    this.tvBookName = tvBookName;
    this.tvCatalog = tvCatalog;
    this.tvChapterName = tvChapterName;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvPlay = tvPlay;
    this.tvPre = tvPre;
    this.tvReader = tvReader;
    this.tvSpeed = tvSpeed;
    this.tvTimbre = tvTimbre;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, null, false, component);
  }

  @NonNull
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root also supplies layout
    // params when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, root, attachToRoot, component);
  }

  public static ReaderTtsMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTtsMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the layout id resolving to this binding type.
    return (ReaderTtsMainMenuCompBinding)bind(component, view, R.layout.reader_tts_main_menu_comp);
  }
}
