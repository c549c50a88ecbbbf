/*
 * Holds the views of the device_fragment_weather_setting layout: a title, an icon, an arrow, a
 * back image, watch images and the apply-location text. Four of the views (tvTitle, ivIcon,
 * ivArrow, ivBack) come through the constructor. ivDeviceWatchband, ivDeviceWatchCircle,
 * ivDeviceWatchSquare and deviceTvApplyLocation are found by id under the root inside the
 * constructor. The static factories either inflate the layout or bind an existing view; the
 * overloads without a component add DataBindingUtil's default one.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentWeatherSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView ivDeviceWatchband;

  @NonNull
  public final ImageView ivDeviceWatchCircle;

  @NonNull
  public final ImageView ivDeviceWatchSquare;

  @NonNull
  public final TextView deviceTvApplyLocation;

  /**
   * The parameters run tvTitle, ivIcon, ivArrow, ivBack, which is not the order the fields are
   * declared in. ivIcon and ivArrow are both ImageView, so swapping them compiles but crosses the
   * two fields.
   */
  public DeviceFragmentWeatherSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvTitle, ImageView ivIcon, ImageView ivArrow, AppCompatImageView ivBack) {
    // A count of 0 means no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    // Each lookup searches _root and its descendants and returns null if the layout has no view
    // with that id. These four fields therefore rely on the ids being present in the layout.
    this.ivDeviceWatchband = _root.findViewById(R.id.ivDeviceWatchband);
    this.ivDeviceWatchCircle = _root.findViewById(R.id.ivDeviceWatchCircle);
    this.ivDeviceWatchSquare = _root.findViewById(R.id.ivDeviceWatchSquare);
    this.deviceTvApplyLocation = _root.findViewById(R.id.device_tv_apply_location);
  }

  @NonNull
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; when it is false, parent
    // still provides layout params.
    return ViewDataBinding.<DeviceFragmentWeatherSettingBinding>inflateInternal(inflater, R.layout.device_fragment_weather_setting, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so placing the root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentWeatherSettingBinding>inflateInternal(inflater, R.layout.device_fragment_weather_setting, null, false, component);
  }

  public static DeviceFragmentWeatherSettingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component and this layout id, then casts the result
    // to this type.
    return (DeviceFragmentWeatherSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_weather_setting);
  }
}
