package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for item_details_sleep_comparison_view that exposes no view fields. tvTitle, iv1, iv2
 * and tvSleepState are reachable only through the root view.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemDetailsSleepComparisonViewBinding extends ViewDataBinding {


    // Unlike the sibling bindings, the caller supplies the local field count, and the untyped
    // component is passed straight through.
    public ItemDetailsSleepComparisonViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, which is whatever
        // setDefaultComponent last installed.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * <p>
     * The given {@link androidx.databinding.DataBindingComponent} is used to create the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @param component The DataBindingComponent to use with the binding.
     * @return The binding.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent provides layout params for the root. attachToParent true adds the root to parent
        // here, so leave it false when the parent attaches the view itself.
        return ViewDataBinding.<ItemDetailsSleepComparisonViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_comparison_view, parent, attachToParent, component);
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload but without a parent, so layout_ attributes on the
        // root stay unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * <p>
     * The given {@link androidx.databinding.DataBindingComponent} is used to create the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent to use with the binding.
     * @return The binding.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached and must be added to a container by the caller.
        return ViewDataBinding.<ItemDetailsSleepComparisonViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_comparison_view, null, false, component);
    }

    /**
     * Bind a view to the variables.
     *
     */
    public static ItemDetailsSleepComparisonViewBinding bind(@NonNull View view) {
        // view must be the root inflated from item_details_sleep_comparison_view, because the
        // result is cast to this class.
        return (ItemDetailsSleepComparisonViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_sleep_comparison_view);
    }

}
