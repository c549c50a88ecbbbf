/*
 * Gives typed access to the scan screen layout's back image and creates bindings for the
 * device_activity_scan_qr_code layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * inflates the layout through ViewDataBinding.inflateInternal. bind wraps a view already inflated
 * from the same layout instead of inflating a new one.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceActivityScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  public DeviceActivityScanQrCodeBinding(DataBindingComponent component, View view,
      ImageView backImage) {
    // The 0 tells the base class this binding tracks no observable fields, so it registers no
    // change listeners.
    super((Object) component, view, 0);
    this.backImage = backImage;
  }

  @NonNull
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DeviceActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.device_activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, with no
    // parent-derived layout parameters.
    return ViewDataBinding.<DeviceActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.device_activity_scan_qr_code, null, false, component);
  }

  public static DeviceActivityScanQrCodeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated device_activity_scan_qr_code layout; the layout id
    // selects the binding that is cast here.
    return (DeviceActivityScanQrCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_scan_qr_code);
  }
}
