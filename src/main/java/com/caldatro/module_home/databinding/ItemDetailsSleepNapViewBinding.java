/*
 * Abstract binding for the nap details layout, exposing its container and four text views as final
 * fields that the constructor fills once. Factory methods either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind, each
 * using the nap layout's resource id. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for item_details_sleep_nap_view. Five views are exposed, and the included-layout binding
 * in ItemDetailsSleepOnlyNapViewBinding uses this type.
 */
public abstract class ItemDetailsSleepNapViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSleepNap;
    @NonNull
    public final TextView tvSleepNapMinute;
    @NonNull
    public final TextView tvReferenceNap;
    @NonNull
    public final TextView tvSleepTimeNightState;
    @NonNull
    public final TextView tvNapTitle;


    public ItemDetailsSleepNapViewBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout llSleepNap
        , TextView tvSleepNapMinute
        , TextView tvReferenceNap
        , TextView tvSleepTimeNightState
        , TextView tvNapTitle
    ) {
        // Passing 0 tells ViewDataBinding there are no observable local fields to register.
        super((Object) _bindingComponent, _root, 0);
        this.llSleepNap = llSleepNap;
        this.tvSleepNapMinute = tvSleepNapMinute;
        this.tvReferenceNap = tvReferenceNap;
        this.tvSleepTimeNightState = tvSleepTimeNightState;
        this.tvNapTitle = tvNapTitle;    }

    @NonNull
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the deprecated four-argument overload does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for item_details_sleep_nap_view is an
        // instance of this type.
        return (ItemDetailsSleepNapViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_sleep_nap_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view gets no layout params from a
        // parent and is not attached anywhere.
        return (ItemDetailsSleepNapViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_sleep_nap_view, null, false, bindingComponent);
    }
    public static ItemDetailsSleepNapViewBinding bind(@NonNull View view) {
        // The view must have been inflated from item_details_sleep_nap_view, since that layout id
        // decides which binding is created for it.
        return (ItemDetailsSleepNapViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_sleep_nap_view);
    }
}
