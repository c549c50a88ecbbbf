/*
 * Gives typed access to the views of the device_calendar_day_item layout: the background image,
 * dot image, root ConstraintLayout and day text. It also provides static ways to obtain that
 * binding. The inflate overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, and those call ViewDataBinding.inflateInternal with this layout id.
 * bind attaches the binding to a view that has already been inflated, looking it up by the same
 * id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceCalendarDayItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDay;

  public DeviceCalendarDayItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivBg, AppCompatImageView ivDot, ConstraintLayout rootLayout, TextView tvDay) {
    // The third argument is the number of observed local fields; zero here, because this layout
    // declares no observable variables or included bindings that changes must be tracked on.
    super((Object) _bindingComponent, _root, 0);
    this.ivBg = ivBg;
    this.ivDot = ivDot;
    this.rootLayout = rootLayout;
    this.tvDay = tvDay;
  }

  @NonNull
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent. With a non-null
    // parent and false, the parent is only used to resolve the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceCalendarDayItemBinding>inflateInternal(inflater, R.layout.device_calendar_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceCalendarDayItemBinding>inflateInternal(inflater, R.layout.device_calendar_day_item, null, false, component);
  }

  public static DeviceCalendarDayItemBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from device_calendar_day_item; the layout id is
    // what lets the lookup choose this binding type.
    return (DeviceCalendarDayItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_calendar_day_item);
  }
}
