/*
 * Abstract binding for another sport-sync layout, exposing only the title bar and one text view.
 * Its constructor takes the root view first and the binding component third, unlike the other
 * bindings here, which take the component first. The inflate overloads pass this layout's id to
 * inflateInternal with an explicit type argument, and bind casts the result of
 * ViewDataBinding.bind.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivitySyncSportToWechatBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView bindingText;

  /**
   * The order is view, text, component, title bar; a caller written for the usual component-first
   * order would not compile, because the first two types differ.
   */
  public MineActivitySyncSportToWechatBinding(View view, AppCompatTextView bindingText,
      DataBindingComponent component, TitleBarLayout titleBar) {
    // Passes the component first and the view second to the base class, whatever the order of the
    // parameters here; the 0 means no observed fields.
    super((Object) component, view, 0);
    this.titleBar = titleBar;
    this.bindingText = bindingText;
  }

  /**
   * Fills in the default binding component and keeps the caller's root and attach choice.
   */
  @NonNull
  public static MineActivitySyncSportToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncSportToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type to this class, so no cast is
    // needed.
    return ViewDataBinding.<MineActivitySyncSportToWechatBinding>inflateInternal(inflater, R.layout.mine_activity_sync_sport_to_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySyncSportToWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncSportToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and is not attached.
    return ViewDataBinding.<MineActivitySyncSportToWechatBinding>inflateInternal(inflater, R.layout.mine_activity_sync_sport_to_wechat, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the base result is cast to this type.
   */
  public static MineActivitySyncSportToWechatBinding bind(@NonNull View view) {
    return (MineActivitySyncSportToWechatBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_sync_sport_to_wechat);
  }
}
