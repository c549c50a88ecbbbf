/*
 * Gives typed access to the calendar header layout: previous and next image buttons, the root
 * ConstraintLayout and the title text. It also offers static inflate and bind entry points for
 * device_calendar_header_item. Each inflate overload either fills in DataBindingUtil's default
 * component or passes a given one to ViewDataBinding.inflateInternal. bind wraps a view that has
 * already been inflated from that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceCalendarHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePrev;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCalendarTitle;

  public DeviceCalendarHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imagePrev, ImageView imageNext, ConstraintLayout rootLayout, TextView tvCalendarTitle) {
    // Zero observed local fields, since nothing in this header layout is an observable variable or
    // an included binding.
    super((Object) _bindingComponent, _root, 0);
    this.imagePrev = imagePrev;
    this.imageNext = imageNext;
    this.rootLayout = rootLayout;
    this.tvCalendarTitle = tvCalendarTitle;
  }

  @NonNull
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; then no layout params come from it and attachToRoot has nothing to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceCalendarHeaderItemBinding>inflateInternal(inflater, R.layout.device_calendar_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller places the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceCalendarHeaderItemBinding>inflateInternal(inflater, R.layout.device_calendar_header_item, null, false, component);
  }

  public static DeviceCalendarHeaderItemBinding bind(@NonNull View view) {
    // Relies on the view coming from device_calendar_header_item; the layout id passed here
    // selects the binding that is created and cast.
    return (DeviceCalendarHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_calendar_header_item);
  }
}
