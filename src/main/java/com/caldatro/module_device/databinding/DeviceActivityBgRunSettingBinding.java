/*
 * Typed handle for the background-run-setting layout. It exposes no view fields, only the inflate
 * and bind entry points. Every inflate overload ends in inflateInternal with
 * device_activity_bg_run_setting, and the shorter ones fill in the default DataBindingComponent.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceActivityBgRunSettingBinding extends ViewDataBinding {
  public DeviceActivityBgRunSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is chosen by the subclass; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<DeviceActivityBgRunSettingBinding>inflateInternal(inflater, R.layout.device_activity_bg_run_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view stands alone without parent layout
    // parameters.
    return ViewDataBinding.<DeviceActivityBgRunSettingBinding>inflateInternal(inflater, R.layout.device_activity_bg_run_setting, null, false, component);
  }

  public static DeviceActivityBgRunSettingBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (DeviceActivityBgRunSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_bg_run_setting);
  }
}
