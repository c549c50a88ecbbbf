/*
 * Inflates or wraps the common_daily_manage_filter_pop layout as a ViewDataBinding. Each inflate
 * overload resolves to inflateInternal with that layout id. They differ only in whether a parent
 * and attach flag are given and which binding component is used. bind attaches the type to a view
 * that is already inflated, and since no view fields are declared, views are reached through the
 * root the base class holds.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonDailyManageFilterPopBinding extends ViewDataBinding {

    @NonNull
    public static CommonDailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated
        // four-argument form, which does the actual inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDailyManageFilterPopBinding>inflateInternal(inflater, R.layout.common_daily_manage_filter_pop, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root has no parent until the
        // caller adds one.
        return ViewDataBinding.<CommonDailyManageFilterPopBinding>inflateInternal(inflater, R.layout.common_daily_manage_filter_pop, null, false, component);
    }
    public static CommonDailyManageFilterPopBinding bind(@NonNull View view) {
        return (CommonDailyManageFilterPopBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_daily_manage_filter_pop);
    }

    public CommonDailyManageFilterPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
