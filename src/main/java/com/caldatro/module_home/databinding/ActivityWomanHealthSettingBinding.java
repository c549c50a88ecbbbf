/*
 * Abstract binding for the woman health settings layout that exposes fifteen of its views as final
 * fields. They are assigned once in the constructor, in the order the concrete subclass passes
 * them. Callers obtain an instance through a static inflate or bind method. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component, and all of
 * them end in ViewDataBinding with R.layout.activity_woman_health_setting.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityWomanHealthSettingBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null, so the constructor is the only place it is
     * set. The subclass must supply a view for each parameter.
     */
    @NonNull
    public final AppCompatImageView ivPeriodEndNotify;
    @NonNull
    public final AppCompatImageView ivPeriodStartNotify;
    @NonNull
    public final AppCompatImageView ivPredictionMenstruation;
    @NonNull
    public final AppCompatImageView ivPregnancyEndNotify;
    @NonNull
    public final AppCompatImageView ivPregnancyStartNotify;
    @NonNull
    public final LinearLayout llMenstruationLength;
    @NonNull
    public final LinearLayout llPeriodLength;
    /**
     * This field is typed LinearLayoutCompat, while the two fields above are plain LinearLayout.
     * The subclass cast for slot 11 must use the same type, or construction throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat llRemind1;
    @NonNull
    public final LinearLayoutCompat llRemind2;
    @NonNull
    public final RelativeLayout rlIntelligentPrediction;
    /**
     * The title bar type comes from lib_common. Changing it there changes what the subclass must
     * cast its slot 1 view to.
     */
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final AppCompatTextView tvIntelligentPrediction;
    @NonNull
    public final AppCompatTextView tvMenstruationLength;
    @NonNull
    public final AppCompatTextView tvPeriodLength;
    /**
     * This is a plain TextView, unlike the other text fields, which are AppCompatTextView. The
     * subclass cast for slot 10 follows that.
     */
    @NonNull
    public final TextView tvRemind;

    /**
     * The parameters are alphabetical by field name, not ordered by layout position. A subclass
     * must follow this order, not its own slot numbers.
     */
    public ActivityWomanHealthSettingBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView ivPeriodEndNotify, AppCompatImageView ivPeriodStartNotify,
        AppCompatImageView ivPredictionMenstruation, AppCompatImageView ivPregnancyEndNotify,
        AppCompatImageView ivPregnancyStartNotify, LinearLayout llMenstruationLength,
        LinearLayout llPeriodLength, LinearLayoutCompat llRemind1, LinearLayoutCompat llRemind2,
        RelativeLayout rlIntelligentPrediction, TitleBarLayout titleBar,
        AppCompatTextView tvIntelligentPrediction, AppCompatTextView tvMenstruationLength,
        AppCompatTextView tvPeriodLength, TextView tvRemind) {
        // The 0 is the number of observable local fields. No property listeners are registered, so
        // onFieldChange is never reached for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.ivPeriodEndNotify = ivPeriodEndNotify;
        this.ivPeriodStartNotify = ivPeriodStartNotify;
        this.ivPredictionMenstruation = ivPredictionMenstruation;
        this.ivPregnancyEndNotify = ivPregnancyEndNotify;
        this.ivPregnancyStartNotify = ivPregnancyStartNotify;
        this.llMenstruationLength = llMenstruationLength;
        this.llPeriodLength = llPeriodLength;
        this.llRemind1 = llRemind1;
        this.llRemind2 = llRemind2;
        this.rlIntelligentPrediction = rlIntelligentPrediction;
        this.titleBar = titleBar;
        this.tvIntelligentPrediction = tvIntelligentPrediction;
        this.tvMenstruationLength = tvMenstruationLength;
        this.tvPeriodLength = tvPeriodLength;
        this.tvRemind = tvRemind;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With a null root, no container
     * layout params are applied.
     */
    @NonNull
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not know about DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is untyped and passed through to inflateInternal, which builds the binding for
     * the layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument tells inflateInternal which binding type to return for this
        // layout.
        return ViewDataBinding.<ActivityWomanHealthSettingBinding>inflateInternal(inflater, R.layout.activity_woman_health_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and gets no container layout params.
     */
    @NonNull
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-chosen component instead of the default.
     */
    @Deprecated
    @NonNull
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false are fixed here, so the caller must attach the root
        // view itself.
        return ViewDataBinding.<ActivityWomanHealthSettingBinding>inflateInternal(inflater, R.layout.activity_woman_health_setting, null, false, component);
    }

    /**
     * The view must have been inflated from activity_woman_health_setting. The cast assumes the
     * library returns this binding type for that layout id.
     */
    public static ActivityWomanHealthSettingBinding bind(@NonNull View view) {
        return (ActivityWomanHealthSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_woman_health_setting);
    }
}
