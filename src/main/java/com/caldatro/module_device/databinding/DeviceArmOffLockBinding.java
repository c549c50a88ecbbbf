/*
 * Declares typed view references for the arm-off lock layout: an auto-monitor checkbox, the
 * change-password text and the included title binding. Every inflate overload inflates
 * R.layout.device_arm_off_lock through ViewDataBinding.inflateInternal. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind attaches to a view that
 * was already inflated from that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceArmOffLockBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoMonitor;

  @NonNull
  public final DeviceIncludeTitleBinding titleBinding;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public static DeviceArmOffLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceArmOffLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceArmOffLockBinding>inflateInternal(inflater, R.layout.device_arm_off_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceArmOffLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the root
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceArmOffLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceArmOffLockBinding>inflateInternal(inflater, R.layout.device_arm_off_lock, null, false, component);
  }

  public static DeviceArmOffLockBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from device_arm_off_lock.
    return (DeviceArmOffLockBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_arm_off_lock);
  }

  public DeviceArmOffLockBinding(DataBindingComponent _bindingComponent, View _root, CheckBox cbAutoMonitor,
      DeviceIncludeTitleBinding titleBinding, TextView changePasswordText) {
    // One observed local field, the included title binding.
    super((Object) _bindingComponent, _root, 1);
    this.cbAutoMonitor = cbAutoMonitor;
    this.titleBinding = titleBinding;
    // The subclass fills changePasswordText from the view with id tvChangePassword.
    this.changePasswordText = changePasswordText;
  }
}
