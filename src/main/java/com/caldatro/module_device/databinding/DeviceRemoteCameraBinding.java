/*
 * Gives typed access to the views of the device_remote_camera layout: a PreviewView that shows a
 * camera preview and three image views named for close, camera switching and taking a picture.
 * Instances come from the inflate overloads, which inflate that layout, or from bind on an already
 * inflated view. The concrete subclass passes the located views into the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceRemoteCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * The PreviewView only displays frames once a camera preview use case is connected to its
   * surface provider.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView takePicture;

  public DeviceRemoteCameraBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgClose, PreviewView previewView, ImageView switchCamera, ImageView takePicture) {
    // Zero observed fields, so nothing in this binding triggers a rebind on its own.
    super((Object) _bindingComponent, _root, 0);
    this.imgClose = imgClose;
    this.previewView = previewView;
    this.switchCamera = switchCamera;
    this.takePicture = takePicture;
  }

  @NonNull
  public static DeviceRemoteCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRemoteCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is an untyped Object passed straight to the library inflation.
    return ViewDataBinding.<DeviceRemoteCameraBinding>inflateInternal(inflater, R.layout.device_remote_camera, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceRemoteCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRemoteCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches the root where it is shown.
    return ViewDataBinding.<DeviceRemoteCameraBinding>inflateInternal(inflater, R.layout.device_remote_camera, null, false, component);
  }

  public static DeviceRemoteCameraBinding bind(@NonNull View view) {
    // Expects a view inflated from device_remote_camera, because that layout id selects the
    // concrete binding.
    return (DeviceRemoteCameraBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_remote_camera);
  }
}
