/*
 * Holds typed references to the views of the device_add_todo_content layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * fields are set once in the constructor and are final. The calendar header is held as its own
 * nested binding rather than as a plain view. Each factory without a component argument passes the
 * default DataBindingComponent to a deprecated overload, so every inflate path ends in
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendar.view.CalendarView;
import com.brarivia.hayloufun.R;

//加日程,日程模块布局
@SuppressWarnings("unchecked")
public abstract class DeviceAddTodoContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayoutCompat dateLinearLayout;

  @NonNull
  public final AppCompatEditText editTodoRemark;

  @NonNull
  public final AppCompatEditText editTodoTitle;

  /**
   * Binding of the included header layout, not a View; the concrete subclass registers it as a
   * contained binding so that its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final DeviceCalendarHeaderItemBinding calendarHeaderBinding;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final LinearLayoutCompat repeatLinearLayout;

  @NonNull
  public final LinearLayoutCompat timeLinearLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvRemarkNum;

  @NonNull
  public final TextView tvRepeatTime;

  @NonNull
  public final TextView tvTime;

  public DeviceAddTodoContentBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout contentLayout, CalendarView calendarView, LinearLayoutCompat dateLinearLayout,
      AppCompatEditText editTodoRemark, AppCompatEditText editTodoTitle,
      DeviceCalendarHeaderItemBinding calendarHeaderBinding, ImageView ivDateArrow,
      LinearLayoutCompat repeatLinearLayout, LinearLayoutCompat timeLinearLayout, TextView tvDate,
      AppCompatTextView tvRemarkNum, TextView tvRepeatTime, TextView tvTime) {
    // The 1 is the count of locally observed fields; field 0 is the included header binding, which
    // the subclass handles in onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.calendarView = calendarView;
    this.dateLinearLayout = dateLinearLayout;
    this.editTodoRemark = editTodoRemark;
    this.editTodoTitle = editTodoTitle;
    this.calendarHeaderBinding = calendarHeaderBinding;
    this.ivDateArrow = ivDateArrow;
    this.repeatLinearLayout = repeatLinearLayout;
    this.timeLinearLayout = timeLinearLayout;
    this.tvDate = tvDate;
    this.tvRemarkNum = tvRemarkNum;
    this.tvRepeatTime = tvRepeatTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAddTodoContentBinding>inflateInternal(inflater, R.layout.device_add_todo_content, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout params, which the
    // caller must add itself.
    return ViewDataBinding.<DeviceAddTodoContentBinding>inflateInternal(inflater, R.layout.device_add_todo_content, null, false, component);
  }

  public static DeviceAddTodoContentBinding bind(@NonNull View view) {
    // The cast assumes the view really was inflated from device_add_todo_content.
    return (DeviceAddTodoContentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_todo_content);
  }
}
