/*
 * Declares typed handles for the running-screen layout: containers for a map, a bottom sheet and a
 * fragment, a location icon, a GpsSignalView, and a nested binding for the countdown include. The
 * inflate overloads all reach inflateInternal with activity_sport_running, and the shorter forms
 * fill in the default component. bind attaches to an existing view of that layout. The constructor
 * stores what it receives, in the order that ActivitySportRunningBindingImpl takes the views from
 * its bindings array.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caldatro.hayloufun.sport.v2.view.GpsSignalView;
import com.brarivia.hayloufun.R;

public abstract class ActivitySportRunningBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomSheetData;
    /**
     * Held as a binding rather than a view, so callers reach the include's own views through it.
     */
    @NonNull
    public final SportsActivityCountDownTimeBinding countDownTime;
    @NonNull
    public final FragmentContainerView dataFragmentContainer;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final FrameLayout mapViewContainer;
    @NonNull
    public final RelativeLayout rlGpsWeather;
    @NonNull
    public final GpsSignalView viewSignal;
    public ActivitySportRunningBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout bottomSheetData, SportsActivityCountDownTimeBinding countDownTime,
        FragmentContainerView dataFragmentContainer, ImageView ivLocation, FrameLayout mapViewContainer,
        RelativeLayout rlGpsWeather, GpsSignalView viewSignal) {
        // A count of 1 reserves one observed-field slot, which the subclass uses as localFieldId 0
        // for the countdown include.
        super((Object) _bindingComponent, _root, 1);
        this.bottomSheetData = bottomSheetData;
        this.countDownTime = countDownTime;
        this.dataFragmentContainer = dataFragmentContainer;
        this.ivLocation = ivLocation;
        this.mapViewContainer = mapViewContainer;
        this.rlGpsWeather = rlGpsWeather;
        this.viewSignal = viewSignal;
    }
    @NonNull
    public static ActivitySportRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing component through lets the binding use a caller-chosen component instead of the
        // default one.
        return ViewDataBinding.<ActivitySportRunningBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sport_running, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySportRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the detached overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation: there is no parent and nothing is attached.
        return ViewDataBinding.<ActivitySportRunningBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sport_running, null, false, component);
    }
    public static ActivitySportRunningBinding bind(@NonNull View view) {
        // Casts the result, so the view must have been inflated from activity_sport_running.
        return (ActivitySportRunningBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_running);
    }
}
