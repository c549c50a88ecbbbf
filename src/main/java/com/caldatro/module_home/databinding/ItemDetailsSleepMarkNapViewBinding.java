package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for item_details_sleep_mark_nap_view. Only block1 has a field, although the layout maps
 * block1 to block5.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemDetailsSleepMarkNapViewBinding extends ViewDataBinding {

    /**
     * 睡分段1
     */
    @NonNull

    public final ConstraintLayout block1;





    /**
     * Inflates the view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, the same fallback as the other overloads.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * <p>
     * The given {@link DataBindingComponent} is used to create the binding.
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
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent fixes the root's layout params. With attachToParent true the root is added to
        // parent here, which must not happen when a list adapter attaches the row later.
        return ViewDataBinding.<ItemDetailsSleepMarkNapViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_mark_nap_view, parent, attachToParent, component);
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * <p>
     * The given {@link DataBindingComponent} is used to create the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent to use with the binding.
     * @return The binding.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned detached and the caller must add it to a view tree.
        return ViewDataBinding.<ItemDetailsSleepMarkNapViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_mark_nap_view, null, false, component);
    }

    public ItemDetailsSleepMarkNapViewBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout block1) {
        // Zero local fields, so no observable object is watched.
        super((Object) _bindingComponent, _root, 0);
        this.block1 = block1;
    }

    /**
     * Bind a view to the variables.
     *
     */
    public static ItemDetailsSleepMarkNapViewBinding bind(@NonNull View view) {
        // Only a root view inflated from item_details_sleep_mark_nap_view is valid here, because
        // the result is cast to this class.
        return (ItemDetailsSleepMarkNapViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_sleep_mark_nap_view);
    }

}
