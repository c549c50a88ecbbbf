/*
 * Holds the views of the ac_bg_setting_list layout as three final fields: a RecyclerView, a
 * TitleBarLayout and an AppCompatTextView. Static inflate and bind methods produce a concrete
 * instance, either by inflating the layout or by wrapping a view tree already built from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * component-taking versions. Those call ViewDataBinding.inflateInternal with
 * R.layout.ac_bg_setting_list.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class AcBgSettingListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPermission;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView tvFeedback;

    public AcBgSettingListBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView rvPermission, TitleBarLayout titleBar,
            AppCompatTextView tvFeedback) {
        // The 0 is the number of observable local fields given to ViewDataBinding; this binding
        // observes none, so no field-change listeners are ever registered.
        super((Object) bindingComponent, root, 0);
        this.rvPermission = rvPermission;
        this.titleBar = titleBar;
        this.tvFeedback = tvFeedback;
    }

    @NonNull
    public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // viewGroup only supplies layout parameters for the inflated root unless attachToParent is
        // true, in which case the root is also added to viewGroup.
        return ViewDataBinding.<AcBgSettingListBinding>inflateInternal(inflater, R.layout.ac_bg_setting_list, viewGroup, attachToParent, bindingComponent);
    }


    @NonNull
    public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach false leaves the root detached and without parent layout
        // parameters; the caller must add it to a hierarchy itself.
        return ViewDataBinding.<AcBgSettingListBinding>inflateInternal(inflater, R.layout.ac_bg_setting_list, null, false, bindingComponent);
    }

    public static AcBgSettingListBinding bind(@NonNull View view) {
        // The view must come from ac_bg_setting_list; the cast narrows the base ViewDataBinding
        // returned for that layout id to this type.
        return (AcBgSettingListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_bg_setting_list);
    }
}
