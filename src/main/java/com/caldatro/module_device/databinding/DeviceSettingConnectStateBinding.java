/*
 * Holds eleven views of the device_setting_connect_state layout, among them two BatteryView and
 * one LoadingImageView from lib_common. It also offers static ways to inflate that layout or
 * attach to an existing tree. All factories resolve through ViewDataBinding with
 * R.layout.device_setting_connect_state. The object returned is a subclass that fills these final
 * fields in its constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.BatteryView;
import com.caldatro.lib_common.view.LoadingImageView;
import com.brarivia.hayloufun.R;

public abstract class DeviceSettingConnectStateBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final BatteryView batteryViewLowBattery;

  @NonNull
  public final LoadingImageView ivDeviceLoading;

  @NonNull
  public final ImageView ivDisconnect;

  @NonNull
  public final LinearLayout llLowBattery;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryLowBattery;

  @NonNull
  public final TextView tvBleState;

  @NonNull
  public final TextView tvDeviceConnect;

  @NonNull
  public final TextView tvDeviceConnectStatus;

  @NonNull
  public final TextView tvPowerSave;

  public DeviceSettingConnectStateBinding(DataBindingComponent _bindingComponent, View _root,
      BatteryView batteryView, BatteryView batteryViewLowBattery,
      LoadingImageView ivDeviceLoading, ImageView ivDisconnect, LinearLayout llLowBattery,
      TextView tvBattery, TextView tvBatteryLowBattery, TextView tvBleState,
      TextView tvDeviceConnect, TextView tvDeviceConnectStatus, TextView tvPowerSave) {
    // No observable local fields are registered, which is why the subclass's onFieldChange has no
    // cases.
    super(_bindingComponent, _root, 0);
    this.batteryView = batteryView;
    this.batteryViewLowBattery = batteryViewLowBattery;
    this.ivDeviceLoading = ivDeviceLoading;
    this.ivDisconnect = ivDisconnect;
    this.llLowBattery = llLowBattery;
    this.tvBattery = tvBattery;
    this.tvBatteryLowBattery = tvBatteryLowBattery;
    this.tvBleState = tvBleState;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvDeviceConnectStatus = tvDeviceConnectStatus;
    this.tvPowerSave = tvPowerSave;
  }

  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegation works in two steps: this fills in the default component, and the four-argument
    // overload does the inflating with the given root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot true acts like false, because there is no parent to
    // attach to.
    return ViewDataBinding.<DeviceSettingConnectStateBinding>inflateInternal(inflater, R.layout.device_setting_connect_state, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingConnectStateBinding>inflateInternal(inflater, R.layout.device_setting_connect_state, null, false, component);
  }

  public static DeviceSettingConnectStateBinding bind(@NonNull View view) {
    // Works on a view tree inflated elsewhere, for example by setContentView. The view passed must
    // be that tree's root.
    return (DeviceSettingConnectStateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_setting_connect_state);
  }
}
