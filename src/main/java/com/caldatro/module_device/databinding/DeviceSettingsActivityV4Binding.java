/*
 * Exposes the title bar, the settings RecyclerView and the include_ble_error view of
 * device_settings_activity_v4. Static inflate and bind entry points resolve through
 * ViewDataBinding using that layout id. The include is typed as a plain View rather than a nested
 * binding, so callers get no binding object for its contents.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceSettingsActivityV4Binding extends ViewDataBinding {
  @NonNull
  public final View includeBleError;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final TitleBarLayout titleBar;

  public DeviceSettingsActivityV4Binding(DataBindingComponent _bindingComponent, View _root,
      View includeBleError, RecyclerView recyclerViewSetting, TitleBarLayout titleBar) {
    // Zero observed local fields, so this binding reacts to no observable data.
    super(_bindingComponent, _root, 0);
    this.includeBleError = includeBleError;
    this.recyclerViewSetting = recyclerViewSetting;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceSettingsActivityV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingsActivityV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingsActivityV4Binding>inflateInternal(inflater, R.layout.device_settings_activity_v4, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSettingsActivityV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached and the caller must add it, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingsActivityV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingsActivityV4Binding>inflateInternal(inflater, R.layout.device_settings_activity_v4, null, false, component);
  }

  public static DeviceSettingsActivityV4Binding bind(@NonNull View view) {
    // Expects the root view of this layout, and the result is cast to this type.
    return (DeviceSettingsActivityV4Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_settings_activity_v4);
  }
}
