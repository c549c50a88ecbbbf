/*
 * Declares the typed views of the woman month-calendar screen and the static ways to obtain them.
 * Each inflate overload and bind pass the activity_select_month_woman_calendar layout id to the
 * library, which builds the matching concrete binding and returns it cast to this type. The
 * constructor only stores the views that subclass pulled from the tree, so every field is fixed
 * once built.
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

public abstract class ActivitySelectMonthWomanCalendarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final AppCompatImageView calendarButton;
    @NonNull
    public final TextView calendarLabel;
    @NonNull
    public final TextView titleText;
    /**
     * This is the binding of the included week-title layout, not a view; its own fields hold that
     * layout's views.
     */
    @NonNull
    public final ViewCalendarWeekTitleBinding weekTitle;
    public ActivitySelectMonthWomanCalendarBinding(DataBindingComponent _bindingComponent, View _root
        ,CalendarView calendarView, ViewCalendarWeekTitleBinding weekTitle, AppCompatImageView backButton, AppCompatImageView calendarButton, TextView calendarLabel, TextView titleText) {
        // The 1 reserves one observed local field, which the subclass uses for the included week
        // title.
        super((Object) _bindingComponent, _root, 1);
        this.calendarView = calendarView;
        this.weekTitle = weekTitle;
        this.backButton = backButton;
        this.calendarButton = calendarButton;
        this.calendarLabel = calendarLabel;
        this.titleText = titleText;
    }
    @NonNull
    public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default component; with attachToRoot true the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to a subclass of this type.
        return (ActivitySelectMonthWomanCalendarBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_select_month_woman_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySelectMonthWomanCalendarBinding)inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_select_month_woman_calendar, null, false, component);
    }
    public static ActivitySelectMonthWomanCalendarBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout for the library to build and return
        // this binding type.
        return (ActivitySelectMonthWomanCalendarBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_month_woman_calendar);
    }
}
