/*
 * Holds the title, content, agree and refuse TextViews that PrivacyPolicyDialogComp fills with
 * text and click actions. There is one inflate entry point, and it always passes the default
 * binding component. SplashPrivacyPolicyDialogBindingImpl in this package supplies the four views.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;

/**
 * Typed view holder for splash_privacy_policy_dialog.
 */
public abstract class SplashPrivacyPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order btnAgree, btnRefuse, tvContent, tvTitle matches the slots 1 to 4 that the
   * subclass casts.
   */
  protected SplashPrivacyPolicyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgree, TextView btnRefuse, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ad bindings, this class has no inflate without a parent and no bind method, so
    // callers always pass root and attachToRoot.
    return ViewDataBinding.<SplashPrivacyPolicyDialogBinding>inflateInternal(inflater, R.layout.splash_privacy_policy_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
