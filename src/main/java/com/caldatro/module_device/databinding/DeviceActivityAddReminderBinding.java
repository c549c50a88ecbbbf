/*
 * Declares the typed handle for the add-reminder layout: five view fields, including the included
 * title layout's own binding, each set once by the constructor. Every inflate overload ends in
 * inflateInternal with the same layout id, and the shorter ones supply the default
 * DataBindingComponent. bind wraps a hierarchy that was already inflated from that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceActivityAddReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRepeatTime;

  @NonNull
  public final DeviceIncludeTitleBinding titleBinding;

  @NonNull
  public final ImageView ivAddReminder;

  @NonNull
  public final AppCompatTextView tvRepeatDuration;

  public DeviceActivityAddReminderBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clRoot, ConstraintLayout clRepeatTime, DeviceIncludeTitleBinding titleBinding,
      ImageView ivAddReminder, AppCompatTextView tvRepeatDuration) {
    // The count 1 reserves one observed local field. It holds the included title binding so that
    // changes there can reach this binding.
    super((Object) _bindingComponent, _root, 1);
    this.clRoot = clRoot;
    this.clRepeatTime = clRepeatTime;
    this.titleBinding = titleBinding;
    this.ivAddReminder = ivAddReminder;
    this.tvRepeatDuration = tvRepeatDuration;
  }

  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<DeviceActivityAddReminderBinding>inflateInternal(inflater, R.layout.device_activity_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<DeviceActivityAddReminderBinding>inflateInternal(inflater, R.layout.device_activity_add_reminder, null, false, component);
  }

  public static DeviceActivityAddReminderBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from device_activity_add_reminder. bind
    // picks the implementation class from that layout id.
    return (DeviceActivityAddReminderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_add_reminder);
  }
}
