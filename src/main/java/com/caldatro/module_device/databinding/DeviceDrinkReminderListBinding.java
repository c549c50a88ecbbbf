/*
 * Gives typed access to the drink reminder list screen of the device_drink_reminder_list layout:
 * an add button, its frame, a container, the reminder RecyclerView and a nested binding for the
 * shared title bar. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id; the ones without a component argument use the default. bind wraps a tree that already
 * exists. The constructor only stores views and the nested binding that a concrete subclass
 * supplies.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceDrinkReminderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final DeviceIncludeTitleBinding titleInclude;

  @NonNull
  public final RecyclerView rvReminderList;

  public DeviceDrinkReminderListBinding(DataBindingComponent component, View view,
      TextView addButton, ConstraintLayout containerLayout,
      FrameLayout flAdd, DeviceIncludeTitleBinding titleInclude, RecyclerView rvReminderList) {
    // One local field is declared, and the concrete class observes the nested title binding in
    // that field slot 0.
    super((Object) component, view, 1);
    this.addButton = addButton;
    this.containerLayout = containerLayout;
    this.flAdd = flAdd;
    this.titleInclude = titleInclude;
    this.rvReminderList = rvReminderList;
  }

  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attaching happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceDrinkReminderListBinding>inflateInternal(inflater, R.layout.device_drink_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceDrinkReminderListBinding>inflateInternal(inflater, R.layout.device_drink_reminder_list, null, false, component);
  }

  public static DeviceDrinkReminderListBinding bind(@NonNull View view) {
    // Only a root inflated from device_drink_reminder_list gives a binding of the expected class
    // for this cast.
    return (DeviceDrinkReminderListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_drink_reminder_list);
  }
}
