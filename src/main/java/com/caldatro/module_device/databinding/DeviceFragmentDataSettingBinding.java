/*
 * Gives typed access to four views of the device_fragment_data_setting layout: a setting text, a
 * state text, a tip text and a top FrameLayout. Bindings are created by inflating the layout or
 * binding an existing view; the component-less inflate overloads pass DataBindingUtil's default
 * component to the deprecated ones, which end in ViewDataBinding.inflateInternal with the layout
 * id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentDataSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataSettingText;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final FrameLayout flSettingTop;

  /**
   * stateText and tipText share the AppCompatTextView type, so swapping those two arguments
   * compiles but wires the fields to the wrong views.
   */
  public DeviceFragmentDataSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView dataSettingText, AppCompatTextView stateText, AppCompatTextView tipText,
      FrameLayout flSettingTop) {
    // 0 observable local fields, so no field-change tracking.
    super((Object) _bindingComponent, _root, 0);
    this.dataSettingText = dataSettingText;
    this.stateText = stateText;
    this.tipText = tipText;
    this.flSettingTop = flSettingTop;
  }

  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with a null parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentDataSettingBinding>inflateInternal(inflater, R.layout.device_fragment_data_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentDataSettingBinding>inflateInternal(inflater, R.layout.device_fragment_data_setting, null, false, component);
  }

  public static DeviceFragmentDataSettingBinding bind(@NonNull View view) {
    // The view must come from device_fragment_data_setting; the returned binding is cast to this
    // type.
    return (DeviceFragmentDataSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_data_setting);
  }
}
