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
 * Binding for item_details_sleep_mark_only_nap_view. block1 is its only view field and also the
 * only id mapped.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemDetailsSleepMarkOnlyNapViewBinding extends ViewDataBinding {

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
    public static ItemDetailsSleepMarkOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default component held by DataBindingUtil.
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
    public static ItemDetailsSleepMarkOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies layout params for the root. With attachToParent true the root is added
        // to parent at once, so pass false when the parent adds it later.
        return ViewDataBinding.<ItemDetailsSleepMarkOnlyNapViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_mark_only_nap_view, parent, attachToParent, component);
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsSleepMarkOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have nothing to resolve against.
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
    public static ItemDetailsSleepMarkOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached, and the caller decides where it goes.
        return ViewDataBinding.<ItemDetailsSleepMarkOnlyNapViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_mark_only_nap_view, null, false, component);
    }

    public ItemDetailsSleepMarkOnlyNapViewBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout block1) {
        // Local field count is 0, so there is no observable object and no field-change callback
        // work.
        super((Object) _bindingComponent, _root, 0);
        this.block1 = block1;
    }

    /**
     * Bind a view to the variables.
     *
     */
    public static ItemDetailsSleepMarkOnlyNapViewBinding bind(@NonNull View view) {
        // view must be the root inflated from item_details_sleep_mark_only_nap_view, and the
        // result is cast to this class.
        return (ItemDetailsSleepMarkOnlyNapViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_sleep_mark_only_nap_view);
    }

}
