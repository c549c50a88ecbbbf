/*
 * Holds the image and content text views of the device_fragment_setting_guide layout, and supplies
 * static inflate and bind factories for it. Each factory overload that omits the component adds
 * DataBindingUtil's default component, and inflation always goes through
 * ViewDataBinding.inflateInternal with this layout id. Unlike the other bindings in this package,
 * the constructor takes the root first and the component last.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentSettingGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView settingGuideContent;

  @NonNull
  public final AppCompatImageView settingGuideImg;

  /**
   * The argument order is root, image, content, component; a subclass must keep it, whatever order
   * the fields are declared in.
   */
  public DeviceFragmentSettingGuideBinding(View _root, AppCompatImageView settingGuideImg,
      AppCompatTextView settingGuideContent, DataBindingComponent _bindingComponent) {
    // A local field count of 0 means the binding observes nothing.
    super((Object) _bindingComponent, _root, 0);
    this.settingGuideContent = settingGuideContent;
    this.settingGuideImg = settingGuideImg;
  }

  @NonNull
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same layout id is used by every factory, so all of them produce this binding type.
    return ViewDataBinding.<DeviceFragmentSettingGuideBinding>inflateInternal(inflater, R.layout.device_fragment_setting_guide, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the root afterward.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSettingGuideBinding>inflateInternal(inflater, R.layout.device_fragment_setting_guide, null, false, component);
  }

  public static DeviceFragmentSettingGuideBinding bind(@NonNull View view) {
    // Binds an existing view using the default component and this layout id, then casts the
    // result.
    return (DeviceFragmentSettingGuideBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_setting_guide);
  }
}
