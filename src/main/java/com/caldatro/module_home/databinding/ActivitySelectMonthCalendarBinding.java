/*
 * Gives typed access to the month calendar screen: a CalendarView, an included week title binding,
 * an image view and two text views from activity_select_month_calendar. The week title is held as
 * its own binding object, so its inner views are reached through that object rather than directly.
 * Static inflate overloads end in ViewDataBinding.inflateInternal with this layout id, filling in
 * DataBindingUtil's default component when none is given. bind wraps an already inflated tree.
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

public abstract class ActivitySelectMonthCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    /**
     * A nested binding object rather than a view, declared in a different package from this class.
     */
    @NonNull
    public final ViewCalendarWeekTitleBinding weekTitle;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public ActivitySelectMonthCalendarBinding(DataBindingComponent bindingComponent, View root,
            CalendarView calendarView, ViewCalendarWeekTitleBinding weekTitle, AppCompatImageView imageView,
            TextView titleView, TextView subtitleView) {
        // Passes 1 as the local field count where the other screens pass 0, so the base class
        // keeps room for one observed field.
        super((Object) bindingComponent, root, 1);
        this.calendarView = calendarView;
        this.weekTitle = weekTitle;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMonthCalendarBinding>inflateInternal(inflater, R.layout.activity_select_month_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMonthCalendarBinding>inflateInternal(inflater, R.layout.activity_select_month_calendar, null, false, component);
    }

    public static ActivitySelectMonthCalendarBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view against activity_select_month_calendar and
        // casts it.
        return (ActivitySelectMonthCalendarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_select_month_calendar);
    }
}
