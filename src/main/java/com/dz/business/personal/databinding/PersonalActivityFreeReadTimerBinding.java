/*
 * A typed holder for the views of the personal_activity_free_read_timer layout: a StatusComponent,
 * an ImageView, a DzRecyclerView, a DzTabBar and five TextViews, all kept in final fields. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root that has already been inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. In both
 * paths DataBinderMapperImpl supplies the concrete subclass.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

public abstract class PersonalActivityFreeReadTimerBinding extends ViewDataBinding {
  @NonNull
  public final StatusComponent compStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final TextView tvFreeReadDesc;

  @NonNull
  public final TextView tvFreeReadTimer;

  @NonNull
  public final TextView tvFreeReadTitle;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvWatchAd;

  /**
   * Stores the views handed in by the subclass, which casts them out of its mapBindings array. The
   * order of the parameters decides which view lands in which field, and because the fields are
   * final they are assigned only here.
   */
  protected PersonalActivityFreeReadTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusComponent compStatus, ImageView ivBack, DzRecyclerView rv, DzTabBar tabBar, TextView tvFreeReadDesc, TextView tvFreeReadTimer, TextView tvFreeReadTitle, TextView tvOpenVip, TextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tabBar = tabBar;
    this.tvFreeReadDesc = tvFreeReadDesc;
    this.tvFreeReadTimer = tvFreeReadTimer;
    this.tvFreeReadTitle = tvFreeReadTitle;
    this.tvOpenVip = tvOpenVip;
    this.tvWatchAd = tvWatchAd;
  }

  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach set to false returns a detached root that has no parent
    // layout params applied.
    return ViewDataBinding.<PersonalActivityFreeReadTimerBinding>inflateInternal(inflater, R.layout.personal_activity_free_read_timer, null, false, component);
  }

  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityFreeReadTimerBinding>inflateInternal(inflater, R.layout.personal_activity_free_read_timer, root, attachToRoot, component);
  }

  /**
   * Wraps a root that has already been inflated instead of inflating a new one.
   */
  public static PersonalActivityFreeReadTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityFreeReadTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind, which consults the registered mappers. If the root is not
    // tagged layout/personal_activity_free_read_timer_0, DataBinderMapperImpl throws before the
    // cast is reached.
    return (PersonalActivityFreeReadTimerBinding)bind(component, view, R.layout.personal_activity_free_read_timer);
  }
}
