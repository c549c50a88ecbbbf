/*
 * Abstract binding for mine_activity_third_service that exposes four CommItemView rows and a
 * TitleBarLayout as final fields set once in the constructor. Callers inflate it through one of
 * four overloads or attach it to an existing view with bind; every path passes the same layout id
 * to ViewDataBinding, and the overloads without a component argument pick up DataBindingUtil's
 * default component.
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

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;
import com.brarivia.hayloufun.R;

public abstract class MineActivityThirdServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommItemView itemViewWechat;

  @NonNull
  public final CommItemView itemViewGoogle;

  @NonNull
  public final CommItemView itemViewStrava;

  @NonNull
  public final CommItemView itemViewHealthConnect;

  @NonNull
  public final TitleBarLayout titleBar;

  public MineActivityThirdServiceBinding(DataBindingComponent _bindingComponent, View _root,
      CommItemView itemViewWechat, CommItemView itemViewGoogle,
      CommItemView itemViewStrava, CommItemView itemViewHealthConnect, TitleBarLayout titleBar) {
    // The Object cast selects ViewDataBinding's Object-typed constructor; the trailing 0 declares
    // no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.itemViewWechat = itemViewWechat;
    this.itemViewGoogle = itemViewGoogle;
    this.itemViewStrava = itemViewStrava;
    this.itemViewHealthConnect = itemViewHealthConnect;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but the three-argument form delegates here; attachToRoot true with a non-null
    // root adds the inflated tree to that root.
    return ViewDataBinding.<MineActivityThirdServiceBinding>inflateInternal(inflater, R.layout.mine_activity_third_service, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityThirdServiceBinding>inflateInternal(inflater, R.layout.mine_activity_third_service, null, false, component);
  }

  public static MineActivityThirdServiceBinding bind(@NonNull View view) {
    // Looks up the binding for a view of this layout; the cast assumes the result is this type.
    return (MineActivityThirdServiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_third_service);
  }
}
