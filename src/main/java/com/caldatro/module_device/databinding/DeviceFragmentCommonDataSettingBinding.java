/*
 * Gives typed access to the watch icon view of the device_fragment_common_data_setting layout, and
 * creates such bindings either by inflating that layout or by binding a view already inflated from
 * it. The two inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which all end in ViewDataBinding.inflateInternal with this layout's
 * id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentCommonDataSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView watchIcon;

  public DeviceFragmentCommonDataSettingBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView watchIcon) {
    // The Object cast selects ViewDataBinding's Object-typed constructor; the final 0 is the count
    // of observable local fields, so no field changes are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.watchIcon = watchIcon;
  }

  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the root is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentCommonDataSettingBinding>inflateInternal(inflater, R.layout.device_fragment_common_data_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentCommonDataSettingBinding>inflateInternal(inflater, R.layout.device_fragment_common_data_setting, null, false, component);
  }

  public static DeviceFragmentCommonDataSettingBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from this same layout id and casts it to this type.
    return (DeviceFragmentCommonDataSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_common_data_setting);
  }
}
