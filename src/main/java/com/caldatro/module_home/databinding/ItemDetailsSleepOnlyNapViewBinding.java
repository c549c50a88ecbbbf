/*
 * Abstract binding for the only-nap layout, whose single field is the binding of an included nap
 * layout rather than a plain view. It offers the same inflate and bind entry points as the other
 * bindings, all resolving the only-nap layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemDetailsSleepOnlyNapViewBinding extends ViewDataBinding {
    @NonNull
    public final ItemDetailsSleepNapViewBinding napBinding;


    public ItemDetailsSleepOnlyNapViewBinding(DataBindingComponent _bindingComponent, View _root
        , ItemDetailsSleepNapViewBinding napBinding
    ) {
        // The 1 reserves one observed local field, id 0, which the implementation uses to watch
        // napBinding for changes.
        super((Object) _bindingComponent, _root, 1);
        // Stored as given; the implementation forwards invalidation, the lifecycle owner and
        // execution to it.
        this.napBinding = napBinding;    }

    @NonNull
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDetailsSleepOnlyNapViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_sleep_only_nap_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy.
        return (ItemDetailsSleepOnlyNapViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_sleep_only_nap_view, null, false, bindingComponent);
    }
    public static ItemDetailsSleepOnlyNapViewBinding bind(@NonNull View view) {
        return (ItemDetailsSleepOnlyNapViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_sleep_only_nap_view);
    }
}
