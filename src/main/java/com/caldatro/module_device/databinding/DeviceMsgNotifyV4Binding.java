/*
 * Declares the typed view handles for the device_msg_notify_v4 layout and the static entry points
 * that create or wrap it. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The caller either gets DataBindingUtil's default component or passes one explicitly.
 * bind wraps a view that is already inflated. The data binding runtime builds the concrete object,
 * and DeviceMsgNotifyV4BindingImpl supplies the constructor arguments from its mapped view array.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceMsgNotifyV4Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox flashNotificationCheckBox;

  @NonNull
  public final CheckBox notifyStateCheckBox;

  @NonNull
  public final RecyclerView deviceNotificationAppList;

  @NonNull
  public final TextView settingFinishView;

  @NonNull
  public final RelativeLayout groupFlashNotification;

  @NonNull
  public final RelativeLayout groupWhatsapp;

  @NonNull
  public final LinearLayoutCompat llDeviceNotificationApp;

  /**
   * A binding of the included device_no_permission layout rather than a plain view. The subclass
   * registers it as a contained binding, so invalidation and rebinds reach it too.
   */
  @NonNull
  public final DeviceNoPermissionBinding noPermissionBinding;

  @NonNull
  public final TextView noReceiveMsgView;

  /**
   * Each argument is one view taken from the mapped layout array. The order must match the casts
   * in DeviceMsgNotifyV4BindingImpl's private constructor. Swapping two arguments of the same type
   * (the two CheckBoxes, TextViews or RelativeLayouts) would still compile but hand back the wrong
   * widget.
   */
  public DeviceMsgNotifyV4Binding(DataBindingComponent _bindingComponent, View _root,
      CheckBox flashNotificationCheckBox, CheckBox notifyStateCheckBox, RecyclerView appListView,
      TextView settingFinishView, RelativeLayout flashNotificationGroup,
      RelativeLayout whatsappGroup, LinearLayoutCompat notificationAppLayout,
      DeviceNoPermissionBinding noPermissionBinding, TextView noReceiveMsgView) {
    // The trailing 1 is the local field count. It reserves one observable slot, id 0, which the
    // subclass uses for noPermissionBinding in onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.flashNotificationCheckBox = flashNotificationCheckBox;
    this.notifyStateCheckBox = notifyStateCheckBox;
    this.deviceNotificationAppList = appListView;
    this.settingFinishView = settingFinishView;
    this.groupFlashNotification = flashNotificationGroup;
    this.groupWhatsapp = whatsappGroup;
    this.llDeviceNotificationApp = notificationAppLayout;
    this.noPermissionBinding = noPermissionBinding;
    this.noReceiveMsgView = noReceiveMsgView;
  }

  @NonNull
  public static DeviceMsgNotifyV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMsgNotifyV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DeviceMsgNotifyV4Binding>inflateInternal(inflater, R.layout.device_msg_notify_v4, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMsgNotifyV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMsgNotifyV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DeviceMsgNotifyV4Binding>inflateInternal(inflater, R.layout.device_msg_notify_v4, null, false, component);
  }

  public static DeviceMsgNotifyV4Binding bind(@NonNull View view) {
    // view must be the root of an inflated device_msg_notify_v4 layout, because the cast assumes
    // the binding produced for that layout id is of this type.
    return (DeviceMsgNotifyV4Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_msg_notify_v4);
  }
}
