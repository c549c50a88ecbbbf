/*
 * Wraps the activity_add_transit_card layout, whose single exposed view is a RecyclerView held in
 * a final field. The static inflate methods create the binding from
 * R.layout.activity_add_transit_card; bind wraps a view tree that was inflated from that layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated component-taking forms.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class ActivityAddTransitCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAddTransitCardBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        // Registers no observable local fields with ViewDataBinding.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent decides whether viewGroup becomes the root's parent or only the source of
        // its layout parameters.
        return ViewDataBinding.<ActivityAddTransitCardBinding>inflateInternal(inflater, R.layout.activity_add_transit_card, viewGroup, attachToParent, bindingComponent);
    }


    @NonNull
    public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The root comes back detached; the caller is responsible for placing it in a hierarchy.
        return ViewDataBinding.<ActivityAddTransitCardBinding>inflateInternal(inflater, R.layout.activity_add_transit_card, null, false, bindingComponent);
    }

    public static ActivityAddTransitCardBinding bind(@NonNull View view) {
        // Requires a view from activity_add_transit_card; the base result is cast to this binding
        // type.
        return (ActivityAddTransitCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_transit_card);
    }
}
