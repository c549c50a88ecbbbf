/*
 * Declares the typed handle for the device_config layout. Nine final fields hold six nested
 * include bindings and three plain views, and the constructor sets each of them once. The static
 * factories inflate the layout, or attach to a view already inflated from it, through the data
 * binding library. The overloads without a component pass the library's default component on to
 * the overloads that take one. DeviceConfigBindingImpl supplies the binding behaviour.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceConfigBinding extends ViewDataBinding {
  @NonNull
  public final DeviceSettingCardBinding settingCard;

  @NonNull
  public final DeviceSettingConnectStateBinding settingConnectState;

  @NonNull
  public final DeviceIncludeDialCenterBinding includeDialCenter;

  @NonNull
  public final DeviceIncludeMoreToolsBinding includeMoreTools;

  @NonNull
  public final DeviceIncludeSettingOtherBinding includeSettingOther;

  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView noReceiveMsgText;

  @NonNull
  public final TextView unBindText;

  public DeviceConfigBinding(DataBindingComponent _bindingComponent, View _root,
      DeviceSettingCardBinding settingCard, DeviceSettingConnectStateBinding settingConnectState,
      DeviceIncludeDialCenterBinding includeDialCenter,
      DeviceIncludeMoreToolsBinding includeMoreTools,
      DeviceIncludeSettingOtherBinding includeSettingOther,
      DeviceIncludeTitleBinding includeTitle, ImageView deviceIcon, TextView noReceiveMsgText,
      TextView unBindText) {
    // The 6 is the local field count given to ViewDataBinding, so the subclass can observe local
    // field ids 0 to 5, one for each include binding.
    super((Object) _bindingComponent, _root, 6);
    this.settingCard = settingCard;
    this.settingConnectState = settingConnectState;
    this.includeDialCenter = includeDialCenter;
    this.includeMoreTools = includeMoreTools;
    this.includeSettingOther = includeSettingOther;
    this.includeTitle = includeTitle;
    this.deviceIcon = deviceIcon;
    this.noReceiveMsgText = noReceiveMsgText;
    this.unBindText = unBindText;
  }

  @NonNull
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component means any binding component registered globally with
    // DataBindingUtil also applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates device_config with the given root and attach flag. When
    // attachToRoot is false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<DeviceConfigBinding>inflateInternal(inflater, R.layout.device_config, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view without a parent or parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<DeviceConfigBinding>inflateInternal(inflater, R.layout.device_config, null, false, component);
  }

  public static DeviceConfigBinding bind(@NonNull View view) {
    // The cast holds only when the library matches the view to the device_config layout id.
    return (DeviceConfigBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_config);
  }
}
