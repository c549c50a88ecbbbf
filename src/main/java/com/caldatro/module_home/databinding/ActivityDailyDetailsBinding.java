/*
 * Abstract data-binding class for activity_daily_details. The screen has a header with back,
 * calendar and more icons and a title, a week calendar, and seven included section layouts. Each
 * included section is exposed as its own nested binding rather than as a plain view, so callers
 * reach a section's views through fields such as stepView or timeView. Static factories resolve
 * the layout resource and the default component and then defer to ViewDataBinding, while the Impl
 * subclass does the actual mapping.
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

public abstract class ActivityDailyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final WeekCalendarView calendarView;
    @NonNull
    public final ItemDetailsDailyActivitieConsumeViewBinding consumeView;
    @NonNull
    public final ItemDetailsDailyActivitieDetailsViewBinding detailsView;
    @NonNull
    public final ItemDetailsDailyActivitieDistanceViewBinding distanceView;
    @NonNull
    public final ItemDetailsDailyActivitieHealthTipsViewBinding healthTipsView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCalendar;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final ItemDetailsDailyActivitieStandingViewBinding standingView;
    @NonNull
    public final ItemDetailsDailyActivitieStepViewBinding stepView;
    @NonNull
    public final ItemDetailsDailyActivitieTimeViewBinding timeView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive in a fixed positional order supplied by the Impl. The three
     * AppCompatImageView parameters map in sequence to ivBack, ivCalendar and ivMore, so swapping
     * them in the caller swaps the icons.
     */
    public ActivityDailyDetailsBinding(DataBindingComponent dataBindingComponent, View view, WeekCalendarView weekCalendarView, ItemDetailsDailyActivitieConsumeViewBinding itemDetailsDailyActivitieConsumeViewBinding, ItemDetailsDailyActivitieDetailsViewBinding itemDetailsDailyActivitieDetailsViewBinding, ItemDetailsDailyActivitieDistanceViewBinding itemDetailsDailyActivitieDistanceViewBinding, ItemDetailsDailyActivitieHealthTipsViewBinding itemDetailsDailyActivitieHealthTipsViewBinding, ItemDetailsDailyActivitieStandingViewBinding itemDetailsDailyActivitieStandingViewBinding, ItemDetailsDailyActivitieStepViewBinding itemDetailsDailyActivitieStepViewBinding, ItemDetailsDailyActivitieTimeViewBinding itemDetailsDailyActivitieTimeViewBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView) {
        // The 7 is the count of local observable fields, one per included section binding; the
        // Impl numbers them 0 to 6 in onFieldChange.
        super((Object) dataBindingComponent, view, 7);
        this.calendarView = weekCalendarView;
        this.consumeView = itemDetailsDailyActivitieConsumeViewBinding;
        this.detailsView = itemDetailsDailyActivitieDetailsViewBinding;
        this.distanceView = itemDetailsDailyActivitieDistanceViewBinding;
        this.healthTipsView = itemDetailsDailyActivitieHealthTipsViewBinding;
        this.standingView = itemDetailsDailyActivitieStandingViewBinding;
        this.stepView = itemDetailsDailyActivitieStepViewBinding;
        this.timeView = itemDetailsDailyActivitieTimeViewBinding;
        this.ivBack = appCompatImageView;
        this.ivCalendar = appCompatImageView2;
        this.ivMore = appCompatImageView3;
        this.tvTitle = textView;
    }

    /**
     * Returns the binding for a view already inflated from activity_daily_details, using the
     * default component.
     */
    public static ActivityDailyDetailsBinding bind(@NonNull View view) {
        return (ActivityDailyDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_daily_details);
    }

    @NonNull
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the deprecated Object overload, which inflates with no parent and does not
        // attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes the caller's parent and attach flag through, adding the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent means the root view gets no layout params from a container.
        return (ActivityDailyDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_daily_details, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The Object argument reaches inflateInternal as the binding component.
        return (ActivityDailyDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_daily_details, viewGroup, z, obj);
    }
}
