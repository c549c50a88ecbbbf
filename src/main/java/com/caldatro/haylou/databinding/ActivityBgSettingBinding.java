/*
 * Gives typed, non-null access to three views of the activity_bg_setting layout: a go-setting text
 * view, a bottom LinearLayoutCompat and a TitleBarLayout. Callers get an instance in one of two
 * ways: they inflate the layout with an inflate overload, or they wrap an already inflated root
 * with bind. Both ways go through ViewDataBinding with the activity_bg_setting layout id. The
 * inflate overloads without a component argument add DataBindingUtil's default component and
 * delegate to the deprecated overloads, which take the component explicitly.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityBgSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceTvGoSetting;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * The 0 passed to ViewDataBinding is the count of observed local fields, because this binding
   * watches no observable data. The three view references are set once here and are final
   * afterwards.
   */
  public ActivityBgSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView deviceTvGoSetting, LinearLayoutCompat llBottom, TitleBarLayout titleBar) {
    super((Object) _bindingComponent, _root, 0);
    this.deviceTvGoSetting = deviceTvGoSetting;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil. It stays null unless one
    // has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityBgSettingBinding>inflateInternal(inflater, R.layout.activity_bg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBgSettingBinding>inflateInternal(inflater, R.layout.activity_bg_setting, null, false, component);
  }

  public static ActivityBgSettingBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_bg_setting layout, and the result is
    // cast to this binding type.
    return (ActivityBgSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bg_setting);
  }
}
