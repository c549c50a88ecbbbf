/*
 * Gives typed access to the week-title row of the calendar; the only view it exposes is the root
 * ConstraintLayout. Static inflate overloads load device_calendar_week_title, either with
 * DataBindingUtil's default component or with a supplied one, through
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceCalendarWeekTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DeviceCalendarWeekTitleBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // No observed local fields, as the layout binds no observable data.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root get layout params from it; attachToRoot decides whether it is
    // also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceCalendarWeekTitleBinding>inflateInternal(inflater, R.layout.device_calendar_week_title, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceCalendarWeekTitleBinding>inflateInternal(inflater, R.layout.device_calendar_week_title, null, false, component);
  }

  public static DeviceCalendarWeekTitleBinding bind(@NonNull View view) {
    // Works only on a view inflated from device_calendar_week_title; the layout id picks the
    // binding type before the cast.
    return (DeviceCalendarWeekTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_calendar_week_title);
  }
}
