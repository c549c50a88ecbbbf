/*
 * Abstract binding for the privacy-setting layout, exposing its switch and title bar as public
 * final fields that are set once in the constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The shorter overloads supply the
 * default binding component, and the one-argument form also passes no parent and no attaching.
 * bind wraps a view tree that already exists instead of creating one.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TitleBarLayout titleBar;

  public MineActivityPrivacySettingBinding(DataBindingComponent component, View view,
      SwitchButton switchButton, TitleBarLayout titleBar) {
    // The trailing 0 tells the base class that this binding observes no fields.
    super((Object) component, view, 0);
    this.switchButton = switchButton;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and is handed to the base class as is; a null value
    // is allowed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_privacy_setting, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; the base result is cast to this type before it
   * is returned.
   */
  public static MineActivityPrivacySettingBinding bind(@NonNull View view) {
    return (MineActivityPrivacySettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_privacy_setting);
  }
}
