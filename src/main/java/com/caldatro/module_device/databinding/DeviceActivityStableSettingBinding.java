/*
 * Gives typed access to the stable-setting layout's goSettingText text view and title bar and
 * creates bindings for the device_activity_stable_setting layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that inflate
 * through ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from this
 * layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityStableSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView goSettingText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Takes the view first and the component third, matching the settings binding rather than the
   * scan binding.
   */
  public DeviceActivityStableSettingBinding(View view, TextView goSettingText,
      DataBindingComponent component, TitleBarLayout titleBar) {
    // Zero observable fields means the base class registers no change listeners for this binding.
    super((Object) component, view, 0);
    this.goSettingText = goSettingText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DeviceActivityStableSettingBinding>inflateInternal(inflater, R.layout.device_activity_stable_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached root with no parent-derived layout
    // parameters.
    return ViewDataBinding.<DeviceActivityStableSettingBinding>inflateInternal(inflater, R.layout.device_activity_stable_setting, null, false, component);
  }

  public static DeviceActivityStableSettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated device_activity_stable_setting layout, whose id
    // selects the binding that is cast here.
    return (DeviceActivityStableSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_stable_setting);
  }
}
