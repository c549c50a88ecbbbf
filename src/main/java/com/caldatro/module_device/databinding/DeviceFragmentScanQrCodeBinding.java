/*
 * Abstract binding for the device_fragment_scan_qr_code layout that exposes no view fields. Its
 * constructor forwards the component, root and local field count unchanged, and the static inflate
 * and bind methods resolve this layout's id through ViewDataBinding and DataBindingUtil. The
 * overloads without a component fill in DataBindingUtil's default component.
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

public abstract class DeviceFragmentScanQrCodeBinding extends ViewDataBinding {
  /**
   * Takes the component as a plain Object and the local field count from the caller rather than
   * fixing it here.
   */
  public DeviceFragmentScanQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return (DeviceFragmentScanQrCodeBinding)ViewDataBinding.<DeviceFragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.device_fragment_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated with no parent and is not attached.
    return (DeviceFragmentScanQrCodeBinding)ViewDataBinding.<DeviceFragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.device_fragment_scan_qr_code, null, false, component);
  }

  public static DeviceFragmentScanQrCodeBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes the binding found for this layout id is
    // this type.
    return (DeviceFragmentScanQrCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_scan_qr_code);
  }
}
