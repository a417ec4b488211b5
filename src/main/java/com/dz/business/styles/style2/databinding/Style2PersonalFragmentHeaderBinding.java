/*
 * Holds typed references to the views of the style2_personal_fragment_header layout: the login
 * button, the avatar and badge images, the account and VIP frames, and the account and id texts.
 * It also provides the static factories that create a binding for this layout. inflate creates the
 * views from R.layout.style2_personal_fragment_header, while bind wraps a view already inflated
 * from that layout. The overloads without a component argument use DataBindingUtil's default
 * component. After creation, the fields are the only way this binding exposes the header's views.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class Style2PersonalFragmentHeaderBinding extends ViewDataBinding {
  /**
   * Like every field here, it is final, set once in the constructor, and annotated as non-null.
   */
  @NonNull
  public final DzTextView btnLogin;

  @NonNull
  public final DzImageView ivAvatar;

  @NonNull
  public final DzImageView ivVipBadge;

  @NonNull
  public final DzFrameLayout layoutAccount;

  @NonNull
  public final DzFrameLayout layoutVip;

  @NonNull
  public final DzTextView tvAccount;

  @NonNull
  public final DzTextView tvId;

  @NonNull
  public final DzView viewAvatar;

  /**
   * Parameters follow alphabetical field order. Three are DzTextView, two are DzImageView and two
   * are DzFrameLayout, so a swapped argument still compiles but wires the wrong view.
   */
  public Style2PersonalFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnLogin, DzImageView ivAvatar, DzImageView ivVipBadge,
      DzFrameLayout layoutAccount, DzFrameLayout layoutVip, DzTextView tvAccount, DzTextView tvId,
      DzView viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivAvatar = ivAvatar;
    this.ivVipBadge = ivVipBadge;
    this.layoutAccount = layoutAccount;
    this.layoutVip = layoutVip;
    this.tvAccount = tvAccount;
    this.tvId = tvId;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static Style2PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated header to root; false uses root only for the root
    // element's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style2PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes stay unresolved until the view
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Style2PersonalFragmentHeaderBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Style2PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Style2PersonalFragmentHeaderBinding>inflateInternal(inflater, R.layout.style2_personal_fragment_header, null, false, component);
  }

  public static Style2PersonalFragmentHeaderBinding bind(@NonNull View view) {
    // Binds an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style2PersonalFragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind resolving this layout id to this binding type.
    return (Style2PersonalFragmentHeaderBinding)bind(component, view, R.layout.style2_personal_fragment_header);
  }
}
