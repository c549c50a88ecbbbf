/*
 * Abstract data-binding class for activity_daily_details_v2. The screen has the same header icons,
 * title and week calendar fields as the activity_daily_details binding, but it uses V2 section
 * bindings and has a day-task section in place of the details section. Seven section bindings come
 * in through the constructor. The guide section is looked up and bound inside the constructor
 * itself. The static factories mirror the other binding classes, resolving
 * activity_daily_details_v2 and the default component.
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

import com.kizitonwose.calendar.view.WeekCalendarView;
import com.brarivia.hayloufun.R;

public abstract class ActivityDailyDetailsV2Binding extends ViewDataBinding {
    @NonNull
    public final WeekCalendarView calendarView;
    @NonNull
    public final ItemDetailsDailyActivitieConsumeViewV2Binding consumeView;
    @NonNull
    public final ItemDayTaskViewV2Binding dayTaskView;
    @NonNull
    public final ItemDetailsDailyActivitieDistanceViewV2Binding distanceView;
    @NonNull
    public final ItemDetailsDailyActivitieHealthTipsViewV2Binding healthTipsView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCalendar;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final ItemDetailsDailyActivitieStandingViewV2Binding standingView;
    @NonNull
    public final ItemDetailsDailyActivitieStepViewV2Binding stepView;
    @NonNull
    public final ItemDetailsDailyActivitieTimeViewV2Binding timeView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Unlike the other sections, guideView is not a constructor parameter and is not one of the
     * seven counted observed fields.
     */
    @NonNull
    public final ItemDailyGuideViewBinding guideView;

    /**
     * The three AppCompatImageView parameters are assigned in order to ivBack, ivCalendar and
     * ivMore. The section bindings are matched by type, with the day task filling the place the
     * details binding holds in the non-V2 class.
     */
    public ActivityDailyDetailsV2Binding(DataBindingComponent dataBindingComponent, View view, WeekCalendarView weekCalendarView, ItemDetailsDailyActivitieConsumeViewV2Binding itemDetailsDailyActivitieConsumeViewV2Binding, ItemDayTaskViewV2Binding itemDayTaskViewV2Binding, ItemDetailsDailyActivitieDistanceViewV2Binding itemDetailsDailyActivitieDistanceViewV2Binding, ItemDetailsDailyActivitieHealthTipsViewV2Binding itemDetailsDailyActivitieHealthTipsViewV2Binding, ItemDetailsDailyActivitieStandingViewV2Binding itemDetailsDailyActivitieStandingViewV2Binding, ItemDetailsDailyActivitieStepViewV2Binding itemDetailsDailyActivitieStepViewV2Binding, ItemDetailsDailyActivitieTimeViewV2Binding itemDetailsDailyActivitieTimeViewV2Binding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView) {
        // The 7 matches the seven section bindings passed in: consume, day task, distance, health
        // tips, standing, step and time.
        super((Object) dataBindingComponent, view, 7);
        this.calendarView = weekCalendarView;
        this.consumeView = itemDetailsDailyActivitieConsumeViewV2Binding;
        this.dayTaskView = itemDayTaskViewV2Binding;
        this.distanceView = itemDetailsDailyActivitieDistanceViewV2Binding;
        this.healthTipsView = itemDetailsDailyActivitieHealthTipsViewV2Binding;
        this.standingView = itemDetailsDailyActivitieStandingViewV2Binding;
        this.stepView = itemDetailsDailyActivitieStepViewV2Binding;
        this.timeView = itemDetailsDailyActivitieTimeViewV2Binding;
        this.ivBack = appCompatImageView;
        this.ivCalendar = appCompatImageView2;
        this.ivMore = appCompatImageView3;
        this.tvTitle = textView;
        // The guide binding is created by looking up R.id.guideView under the root view after the
        // other fields are set, so that id must exist in this layout for the lookup to find it.
        this.guideView = ItemDailyGuideViewBinding.bind(view.findViewById(R.id.guideView));
    }

    /**
     * Returns the binding for a view already inflated from activity_daily_details_v2.
     */
    public static ActivityDailyDetailsV2Binding bind(@NonNull View view) {
        return (ActivityDailyDetailsV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_daily_details_v2);
    }

    @NonNull
    public static ActivityDailyDetailsV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Falls through to the deprecated overload, inflating with no parent and no attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyDetailsV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyDetailsV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityDailyDetailsV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_daily_details_v2, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityDailyDetailsV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Both deprecated overloads take the binding component as a plain Object and pass it to
        // inflateInternal.
        return (ActivityDailyDetailsV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_daily_details_v2, viewGroup, z, obj);
    }
}
