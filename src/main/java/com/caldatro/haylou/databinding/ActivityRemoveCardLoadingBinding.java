/*
 * Holds the remove-card loading layout's progress bar and one text view as final fields, and
 * creates bindings by inflating R.layout.activity_remove_card_loading or by binding an existing
 * view. Each overload without a component supplies DataBindingUtil's default and forwards to a
 * deprecated overload, which calls inflateInternal and casts. The constructor registers zero
 * observed local fields and then stores the two views.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityRemoveCardLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvOpening;

    @NonNull
    public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the default component is added; parent and attach flag pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal producing the binding for this layout id.
        return (ActivityRemoveCardLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remove_card_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload inflates with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRemoveCardLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remove_card_loading, null, false, component);
    }

    public static ActivityRemoveCardLoadingBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, using the default component.
        return (ActivityRemoveCardLoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remove_card_loading);
    }

    public ActivityRemoveCardLoadingBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, TextView tvOpening) {
        // 0 local observable fields, so the superclass never tracks field changes.
        super((Object) bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.tvOpening = tvOpening;
    }
}
