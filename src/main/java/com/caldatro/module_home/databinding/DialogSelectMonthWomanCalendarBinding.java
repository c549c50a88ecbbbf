/*
 * Typed handle on the dialog_select_month_woman_calendar layout. It matches the calendar dialog
 * binding, with an added LoadingImageView between the back icon and the title. Final fields expose
 * the calendar view, the included week-title binding and the header views. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * that is already inflated. DialogSelectMonthWomanCalendarBindingImpl supplies the dirty tracking
 * and child forwarding.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ui.view.LoadingImageView;

public abstract class DialogSelectMonthWomanCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * Binding for the included view_calendar_week_title layout. The Impl cascades invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewCalendarWeekTitleBinding weekTitleBinding;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingImageView ivLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCalendar;

  /**
   * The argument order must match the Impl's super call: tvTitle and tvCalendar share a type, so
   * swapping them would compile but wire the wrong views.
   */
  public DialogSelectMonthWomanCalendarBinding(DataBindingComponent _bindingComponent, View _root,
      CalendarView calendarView,
      ViewCalendarWeekTitleBinding weekTitleBinding, AppCompatImageView ivBack,
      LoadingImageView ivLoading, TextView tvTitle, TextView tvCalendar) {
    // One local field: slot 0 is the included week-title binding, watched by the Impl's
    // onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.calendarView = calendarView;
    this.weekTitleBinding = weekTitleBinding;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
    this.tvCalendar = tvCalendar;
  }

  @NonNull
  public static DialogSelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params even when attachToParent is false.
    return ViewDataBinding.<DialogSelectMonthWomanCalendarBinding>inflateInternal(inflater, R.layout.dialog_select_month_woman_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<DialogSelectMonthWomanCalendarBinding>inflateInternal(inflater, R.layout.dialog_select_month_woman_calendar, null, false, component);
  }

  public static DialogSelectMonthWomanCalendarBinding bind(@NonNull View view) {
    // The cast only holds for a view inflated from dialog_select_month_woman_calendar.
    return (DialogSelectMonthWomanCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_month_woman_calendar);
  }
}
