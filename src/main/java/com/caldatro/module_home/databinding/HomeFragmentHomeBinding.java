/*
 * Declares the typed view holder for the home fragment layout. The holder exposes the app bar,
 * refresh layout, list, content area and header texts, plus three included notification bindings.
 * The constructor registers those three as observed local fields. The inflate overloads and bind
 * resolve against one layout resource and leave construction to the data binding runtime.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brarivia.hayloufun.R;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of three nested notification bindings. The subclass watches each one as its own local
   * field so it can track changes separately.
   */
  @NonNull
  public final ViewNotificationFirstRegisterViewBinding firstRegisterBinding;

  @NonNull
  public final ViewNotificationOpenViewBinding openViewBinding;

  @NonNull
  public final ViewNotificationPersonalInfoViewBinding personalInfoBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvSubTitle;

  public HomeFragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, ViewNotificationFirstRegisterViewBinding firstRegisterBinding,
      ViewNotificationOpenViewBinding openViewBinding,
      ViewNotificationPersonalInfoViewBinding personalInfoBinding,
      ConstraintLayout contentLayout, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      TextView tvAddDevice, TextView tvSubTitle) {
    // Three observed local fields, one per included notification binding: field 0 is
    // first-register, 1 is personal-info, and 2 is open-view.
    super((Object) _bindingComponent, _root, 3);
    this.appBarLayout = appBarLayout;
    this.firstRegisterBinding = firstRegisterBinding;
    this.openViewBinding = openViewBinding;
    this.personalInfoBinding = personalInfoBinding;
    this.contentLayout = contentLayout;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddDevice = tvAddDevice;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless route through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the result cast to this holder.
    return (HomeFragmentHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment_home);
  }
}
