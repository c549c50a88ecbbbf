/*
 * Declares the about-device screen binding with ten view handles, among them name, address,
 * version and serial text views, a GPS layout and an OTA text view. Static factories inflate
 * device_about_device or bind to an existing view of it. Factories without a component fetch the
 * default component and pass it on, and the binding itself tracks no observable fields.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceAboutDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bleAddrView;

  @NonNull
  public final TextView deviceNameView;

  @NonNull
  public final TextView deviceTitleView;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final TextView softwareVersionView;

  @NonNull
  public final TextView aGpsVersionView;

  @NonNull
  public final TextView gpsVersionView;

  @NonNull
  public final TextView snView;

  @NonNull
  public final TextView snTitleView;

  @NonNull
  public final AppCompatTextView tvWatchOta;

  public DeviceAboutDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      TextView bleAddrView, TextView deviceNameView, TextView deviceTitleView,
      LinearLayout gpsLayout, TextView softwareVersionView, TextView aGpsVersionView,
      TextView gpsVersionView, TextView snView, TextView snTitleView,
      AppCompatTextView watchOtaView) {
    // 0 observable fields; each argument that follows is assigned to its matching final field.
    super((Object) _bindingComponent, _root, 0);
    this.bleAddrView = bleAddrView;
    this.deviceNameView = deviceNameView;
    this.deviceTitleView = deviceTitleView;
    this.gpsLayout = gpsLayout;
    this.softwareVersionView = softwareVersionView;
    this.aGpsVersionView = aGpsVersionView;
    this.gpsVersionView = gpsVersionView;
    this.snView = snView;
    this.snTitleView = snTitleView;
    // Field name and parameter name differ: the parameter watchOtaView becomes tvWatchOta, so
    // callers read it under the tv prefix.
    this.tvWatchOta = watchOtaView;
  }

  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class, which also builds the binding for the new tree;
    // attachToRoot decides whether the views are added to root.
    return ViewDataBinding.<DeviceAboutDeviceBinding>inflateInternal(inflater, R.layout.device_about_device, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the result is detached.
    return ViewDataBinding.<DeviceAboutDeviceBinding>inflateInternal(inflater, R.layout.device_about_device, null, false, component);
  }

  public static DeviceAboutDeviceBinding bind(@NonNull View view) {
    // The layout id tells the base class which binding type to create for view.
    return (DeviceAboutDeviceBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_about_device);
  }
}
