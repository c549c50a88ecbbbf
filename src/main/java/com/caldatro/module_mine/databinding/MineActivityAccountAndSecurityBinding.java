/*
 * Gives typed access to the account and security screen's views: the title bar, rows for changing
 * the password and logging out, and rows for the email, phone, Facebook, QQ, Twitter and WeChat
 * accounts, each a CommItemView. Bindings are created through the static methods. The ones without
 * a component pass DataBindingUtil's default component on, and the deprecated ones inflate or bind
 * R.layout.mine_activity_account_and_security through ViewDataBinding. Each field is final and is
 * set once in the constructor from the view passed for it.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

/**
 * Binding for R.layout.mine_activity_account_and_security, in the shape of the generated bindings beside it.
 */
public abstract class MineActivityAccountAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final CommItemView itemChangePwd;

  @NonNull
  public final CommItemView itemLogout;

  @NonNull
  public final CommItemView itemviewEmail;

  @NonNull
  public final CommItemView itemviewFacebook;

  @NonNull
  public final CommItemView itemviewPhone;

  @NonNull
  public final CommItemView itemviewQq;

  @NonNull
  public final CommItemView itemviewTwitter;

  @NonNull
  public final CommItemView itemviewWechat;

  @NonNull
  public final TitleBarLayout titleBar;


  protected MineActivityAccountAndSecurityBinding(DataBindingComponent _bindingComponent, View _root,
      CommItemView itemChangePwd,
      CommItemView itemLogout,
      CommItemView itemviewEmail,
      CommItemView itemviewFacebook,
      CommItemView itemviewPhone,
      CommItemView itemviewQq,
      CommItemView itemviewTwitter,
      CommItemView itemviewWechat,
      TitleBarLayout titleBar) {
    // This layout uses no observable fields, hence the count 0.
    super((Object) _bindingComponent, _root, 0);
    this.itemChangePwd = itemChangePwd;
    this.itemLogout = itemLogout;
    this.itemviewEmail = itemviewEmail;
    this.itemviewFacebook = itemviewFacebook;
    this.itemviewPhone = itemviewPhone;
    this.itemviewQq = itemviewQq;
    this.itemviewTwitter = itemviewTwitter;
    this.itemviewWechat = itemviewWechat;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.mine_activity_account_and_security, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<MineActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.mine_activity_account_and_security, null, false, component);
  }

  public static MineActivityAccountAndSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAccountAndSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding to build for the view, and the
    // result is cast to this type.
    return (MineActivityAccountAndSecurityBinding) bind(component, view, R.layout.mine_activity_account_and_security);
  }
}
