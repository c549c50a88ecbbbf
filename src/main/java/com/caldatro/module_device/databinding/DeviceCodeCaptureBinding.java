/*
 * Gives typed access to the code-capture screen: the rim FrameLayout and a ViewfinderView drawn
 * over the camera area. Static inflate overloads load device_code_capture through
 * ViewDataBinding.inflateInternal, with DataBindingUtil's default component or with one passed in.
 * bind wraps a view already inflated from that layout. No variables or nested bindings are
 * involved, so the class is only a typed view holder plus factories.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.search.qrcode.ViewfinderView;
import com.brarivia.hayloufun.R;

public abstract class DeviceCodeCaptureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ViewfinderView viewfinderView;

  public DeviceCodeCaptureBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout rim, ViewfinderView viewfinderView) {
    // Zero observed local fields, since the layout has no observable data or includes.
    super((Object) _bindingComponent, _root, 0);
    this.rim = rim;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params; attachToRoot also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceCodeCaptureBinding>inflateInternal(inflater, R.layout.device_code_capture, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceCodeCaptureBinding>inflateInternal(inflater, R.layout.device_code_capture, null, false, component);
  }

  public static DeviceCodeCaptureBinding bind(@NonNull View view) {
    // Valid only for views from device_code_capture; the layout id selects the binding before the
    // cast.
    return (DeviceCodeCaptureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_code_capture);
  }
}
