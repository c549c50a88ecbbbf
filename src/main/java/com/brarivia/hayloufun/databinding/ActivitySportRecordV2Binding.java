/*
 * Declares typed view handles for the second sport-record layout, together with the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with activity_sport_record_v2, either
 * attached to a given parent or detached. The shorter overloads fill in the default binding
 * component. bind wraps a view that is already inflated instead of inflating a new one. The
 * constructor only stores the six views it receives, so their parameter order must match the call
 * in ActivitySportRecordV2BindingImpl.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivitySportRecordV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView btnGoRunning;
    @NonNull
    public final View itemNoData;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView rvSportRecord;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvLoading;
    public ActivitySportRecordV2Binding(DataBindingComponent _bindingComponent, View _root,
        TextView btnGoRunning, View itemNoData,
        ConstraintLayout constraintLayout, RecyclerView rvSportRecord, TitleBarLayout titleBar,
        TextView tvLoading) {
        // The 0 tells the base class that this binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.btnGoRunning = btnGoRunning;
        this.itemNoData = itemNoData;
        this.constraintLayout = constraintLayout;
        this.rvSportRecord = rvSportRecord;
        this.titleBar = titleBar;
        this.tvLoading = tvLoading;
    }
    @NonNull
    public static ActivitySportRecordV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportRecordV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params but the tree is not added to
        // it.
        return ViewDataBinding.<ActivitySportRecordV2Binding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sport_record_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySportRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the detached overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportRecordV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return ViewDataBinding.<ActivitySportRecordV2Binding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sport_record_v2, null, false, component);
    }
    public static ActivitySportRecordV2Binding bind(@NonNull View view) {
        // Takes an existing view instead of inflating one. The cast assumes the view was inflated
        // from activity_sport_record_v2.
        return (ActivitySportRecordV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_record_v2);
    }
}
