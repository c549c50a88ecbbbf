/*
 * Declares the binding for R.layout.activity_weight_device_info. The inflate overloads and bind
 * all reach the layout through ViewDataBinding, and two final fields hold the title and value text
 * views. A subclass supplies both views to the constructor, which keeps them after the parent
 * constructor has run with no observed fields.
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

import com.brarivia.hayloufun.R;

public abstract class ActivityWeightDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWeightDeviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_device_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, returning a root that is not yet in
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWeightDeviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_device_info, null, false, component);
    }
    public static ActivityWeightDeviceInfoBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_weight_device_info; the cast to this type holds
        // only for a view from that layout.
        return (ActivityWeightDeviceInfoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_device_info);
    }
    @NonNull
    public final AppCompatTextView tvDeviceInfoTitle;
    @NonNull
    public final AppCompatTextView tvDeviceInfoValue;
    /**
     * Title comes before value. Passing them swapped still compiles because both are
     * AppCompatTextView.
     */
    public ActivityWeightDeviceInfoBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView tvDeviceInfoTitle, AppCompatTextView tvDeviceInfoValue) {
        super((Object) _bindingComponent, _root, 0);
        this.tvDeviceInfoTitle = tvDeviceInfoTitle;
        this.tvDeviceInfoValue = tvDeviceInfoValue;
    }
}
