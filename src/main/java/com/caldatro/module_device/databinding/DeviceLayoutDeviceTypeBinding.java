package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the device type block of device_fragment_v2 (id layoutDeviceType). Only the
 * root is exposed.
 */
public final class DeviceLayoutDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DeviceLayoutDeviceTypeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLayoutDeviceTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DeviceLayoutDeviceTypeBinding(rootView);
  }
}
