/*
 * Holds the views of the mine_activity_my_target layout for data binding, plus a bindable
 * connected flag that the implementation uses to recolor the texts. The static inflate and bind
 * methods all funnel into ViewDataBinding with that layout resource. ViewDataBinding builds the
 * concrete binding and passes the looked-up views into the constructor here. Callers then set
 * connected and let the binding apply it on the next rebind.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import mine.LayoutRes;

public abstract class MineActivityMyTargetBinding extends ViewDataBinding {
    /**
     * Root view of the included layout, typed as plain View, so only View methods are available on
     * it.
     */
    @NonNull
    public final View includeBleError;
    @NonNull
    public final RelativeLayout rlCal;
    @NonNull
    public final RelativeLayout rlDistance;
    @NonNull
    public final RelativeLayout rlStep;
    @NonNull
    public final RelativeLayout rlTrainDuration;
    @NonNull
    public final RelativeLayout rlWeight;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvCal;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvTrainDuration;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvWeight;
    /**
     * Last value passed to setConnected; may be null.
     */
    @Bindable
    public Boolean mConnected;

    /**
     * Stores each view handed over after the layout lookup; _localFieldCount is the number of
     * observed fields and goes straight to ViewDataBinding.
     */
    public MineActivityMyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, View includeBleError, RelativeLayout rlCal, RelativeLayout rlDistance, RelativeLayout rlStep, RelativeLayout rlTrainDuration, RelativeLayout rlWeight, TitleBarLayout titleBar, TextView tvCal, TextView tvStep, TextView tvTrainDuration, TextView tvDistance, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBleError = includeBleError;
        this.rlCal = rlCal;
        this.rlDistance = rlDistance;
        this.rlStep = rlStep;
        this.rlTrainDuration = rlTrainDuration;
        this.rlWeight = rlWeight;
        this.titleBar = titleBar;
        this.tvCal = tvCal;
        this.tvStep = tvStep;
        this.tvTrainDuration = tvTrainDuration;
        this.tvDistance = tvDistance;
        this.tvWeight = tvWeight;
    }

    public abstract void setConnected(@Nullable Boolean connected);

    public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component set on DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<MineActivityMyTargetBinding>inflateInternal(inflater, LayoutRes.mine_activity_my_target, root, attachToRoot, component);
    }

    public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root tag's layout params are not applied and nothing
        // is attached.
        return ViewDataBinding.<MineActivityMyTargetBinding>inflateInternal(inflater, LayoutRes.mine_activity_my_target, null, false, component);
    }

    /**
     * The view must be the root of an inflated mine_activity_my_target layout for the lookup to
     * match.
     */
    public static MineActivityMyTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the base ViewDataBinding type.
        return (MineActivityMyTargetBinding)bind(component, view, LayoutRes.mine_activity_my_target);
    }
}
