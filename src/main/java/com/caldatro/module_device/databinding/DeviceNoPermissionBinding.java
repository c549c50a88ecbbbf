/*
 * Gives typed access to the four views of the device_no_permission layout: a button, an icon and
 * two text views. Callers get an instance from the inflate overloads, which inflate that layout,
 * or from bind, which wraps a view already inflated from it. The concrete subclass locates the
 * views and hands them over through the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceNoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  public DeviceNoPermissionBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnStart, ImageView ivIcon, TextView tvName, TextView tvTip) {
    // Zero observed fields are registered with the base class, so a data change never triggers a
    // rebind for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.btnStart = btnStart;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, and passes the parent and attach
    // flag on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as a plain Object here and goes straight to the library inflation of
    // device_no_permission.
    return ViewDataBinding.<DeviceNoPermissionBinding>inflateInternal(inflater, R.layout.device_no_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return ViewDataBinding.<DeviceNoPermissionBinding>inflateInternal(inflater, R.layout.device_no_permission, null, false, component);
  }

  public static DeviceNoPermissionBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from device_no_permission, because the library picks
    // the concrete binding by that layout id.
    return (DeviceNoPermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_no_permission);
  }
}
