/*
 * Holds the recharge layout's tag layout and money text as final fields, and offers the usual
 * inflate and bind entry points. Overloads that omit a component fill in DataBindingUtil's default
 * and forward to deprecated overloads. Those overloads call inflateInternal with
 * R.layout.activity_recharge and cast the result. The constructor only stores the two views after
 * telling the superclass that no local fields are watched.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.FlowTagLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final FlowTagLayout flowTagLayout;
    @NonNull
    public final TextView tvMoney;

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same parent and attach flag as given, plus the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload passes a null parent and false, so the inflated views are not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    public static ActivityRechargeBinding bind(@NonNull View view) {
        // Binds an already inflated hierarchy of the recharge layout using the default component.
        return (ActivityRechargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge);
    }

    public ActivityRechargeBinding(DataBindingComponent bindingComponent, View root, FlowTagLayout flowTagLayout, TextView tvMoney) {
        // The 0 is the count of observed local fields.
        super((Object) bindingComponent, root, 0);
        this.flowTagLayout = flowTagLayout;
        this.tvMoney = tvMoney;
    }
}
