/*
 * Declares typed handles for the sport settings layout: a permission block with its state text, a
 * divider, two CommItemView rows, a LinearLayoutCompat and the title bar. The inflate overloads
 * all reach inflateInternal with activity_sport_setting. They differ only in whether a parent is
 * given and whether the default component is filled in. bind wraps a view that is already
 * inflated. The constructor copies the seven views in the order that
 * ActivitySportSettingBindingImpl resolves them.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;
import com.brarivia.hayloufun.R;

public abstract class ActivitySportSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPermission;
    @NonNull
    public final View divider;
    @NonNull
    public final CommItemView itemviewKmTips;
    @NonNull
    public final CommItemView itemviewSpeech;
    @NonNull
    public final LinearLayoutCompat llSportExplanationName;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvPermissionSettingState;
    public ActivitySportSettingBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout clPermission, View divider, CommItemView itemviewKmTips,
        CommItemView itemviewSpeech, LinearLayoutCompat llSportExplanationName,
        TitleBarLayout titleBar, TextView tvPermissionSettingState) {
        // Zero local fields means this layout observes nothing, so onFieldChange never has a field
        // to report.
        super((Object) _bindingComponent, _root, 0);
        this.clPermission = clPermission;
        this.divider = divider;
        this.itemviewKmTips = itemviewKmTips;
        this.itemviewSpeech = itemviewSpeech;
        this.llSportExplanationName = llSportExplanationName;
        this.titleBar = titleBar;
        this.tvPermissionSettingState = tvPermissionSettingState;
    }
    @NonNull
    public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root. Otherwise root only shapes
        // the layout params.
        return ViewDataBinding.<ActivitySportSettingBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sport_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the detached overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached.
        return ViewDataBinding.<ActivitySportSettingBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_sport_setting, null, false, component);
    }
    public static ActivitySportSettingBinding bind(@NonNull View view) {
        // Expects a view already inflated from activity_sport_setting. The library's general
        // result is cast to this type.
        return (ActivitySportSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_setting);
    }
}
