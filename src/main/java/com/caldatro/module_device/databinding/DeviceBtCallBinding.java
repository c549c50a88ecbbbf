/*
 * Holds typed references for the Bluetooth call settings layout. These are two call checkboxes,
 * two Group widgets (which set visibility for the views they reference), the settings and contact
 * containers, and a NoPermissionView. Every inflate overload inflates R.layout.device_bt_call
 * through ViewDataBinding.inflateInternal, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that was already inflated from
 * that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.widget.NoPermissionView;
import com.brarivia.hayloufun.R;

public abstract class DeviceBtCallBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBleCall;

  @NonNull
  public final CheckBox cbBtCall;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final Group groupBleCall;

  @NonNull
  public final Group groupBtCall;

  @NonNull
  public final NoPermissionView noPermission;

  @NonNull
  public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceBtCallBinding>inflateInternal(inflater, R.layout.device_bt_call, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceBtCallBinding>inflateInternal(inflater, R.layout.device_bt_call, null, false, component);
  }

  public static DeviceBtCallBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from device_bt_call.
    return (DeviceBtCallBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_bt_call);
  }

  public DeviceBtCallBinding(DataBindingComponent _bindingComponent, View _root, CheckBox cbBleCall,
      CheckBox cbBtCall, ConstraintLayout contactLayout, ConstraintLayout settingLayout,
      Group bleCallGroup, Group btCallGroup, NoPermissionView noPermissionView) {
    // No observed local fields; the layout includes no other binding.
    super((Object) _bindingComponent, _root, 0);
    this.cbBleCall = cbBleCall;
    this.cbBtCall = cbBtCall;
    this.contactLayout = contactLayout;
    // Parameter names differ from field names here: settingLayout goes into clSetting, and
    // bleCallGroup and btCallGroup go into groupBleCall and groupBtCall. The argument order in the
    // subclass call must follow this parameter list.
    this.clSetting = settingLayout;
    this.groupBleCall = bleCallGroup;
    this.groupBtCall = btCallGroup;
    this.noPermission = noPermissionView;
  }
}
