/*
 * Gives typed access to the settings layout's jump text and title bar and creates bindings for the
 * device_activity_setting layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that inflate through
 * ViewDataBinding.inflateInternal. bind attaches to a view that was already inflated from this
 * layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Takes the root view first and the component third, so the argument order differs from the scan
   * binding's constructor.
   */
  public DeviceActivitySettingBinding(View view, TextView jumpText, DataBindingComponent component,
      TitleBarLayout titleBar) {
    // Zero observable fields, so the base class registers no change listeners for this binding.
    super((Object) component, view, 0);
    this.jumpText = jumpText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<DeviceActivitySettingBinding>inflateInternal(inflater, R.layout.device_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated root detached from any view group.
    return ViewDataBinding.<DeviceActivitySettingBinding>inflateInternal(inflater, R.layout.device_activity_setting, null, false, component);
  }

  public static DeviceActivitySettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated device_activity_setting layout, or the lookup will
    // not produce this binding type.
    return (DeviceActivitySettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_setting);
  }
}
