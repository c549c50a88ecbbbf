/*
 * Typed handle on the dialog_select_calendar layout. It holds final references to the calendar
 * view, the included week-title binding, the back icon and two text views, and offers static
 * factories that return it. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view that is already inflated. The subclass
 * DialogSelectCalendarBindingImpl supplies the dirty tracking and the forwarding to the included
 * binding.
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

public abstract class DialogSelectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * Binding for the included view_calendar_week_title layout. The Impl forwards invalidation, the
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final ViewCalendarWeekTitleBinding weekTitleBinding;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCalendar;

  public DialogSelectCalendarBinding(DataBindingComponent _bindingComponent, View _root,
      CalendarView calendarView, ViewCalendarWeekTitleBinding weekTitleBinding,
      AppCompatImageView ivBack, TextView tvTitle, TextView tvCalendar) {
    // Reserves one local field. Slot 0 is the included week-title binding, which the Impl's
    // onFieldChange watches.
    super((Object) _bindingComponent, _root, 1);
    this.calendarView = calendarView;
    this.weekTitleBinding = weekTitleBinding;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvCalendar = tvCalendar;
  }

  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, the root gets layout params from it even if attachToParent is false.
    return ViewDataBinding.<DialogSelectCalendarBinding>inflateInternal(inflater, R.layout.dialog_select_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<DialogSelectCalendarBinding>inflateInternal(inflater, R.layout.dialog_select_calendar, null, false, component);
  }

  public static DialogSelectCalendarBinding bind(@NonNull View view) {
    // The cast is only valid when view is the root of a dialog_select_calendar inflation.
    return (DialogSelectCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_calendar);
  }
}
