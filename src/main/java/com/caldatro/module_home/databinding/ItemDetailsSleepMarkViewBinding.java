package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for item_details_sleep_mark_view with two rows inside a container.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemDetailsSleepMarkViewBinding extends ViewDataBinding {

    /**
     * 睡分段1
     */
    @NonNull

    public final LinearLayout block3;

    /**
     * 睡分段2
     */
    @NonNull

    public final LinearLayout bottomRow;

    // Container that holds topRow and bottomRow.
    @NonNull

    public final ConstraintLayout container;





    /**
     * Inflates the view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsSleepMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil.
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
    public static ItemDetailsSleepMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent provides layout params for the root. With attachToParent true the root is added
        // to parent immediately, so leave it false when the parent attaches the view itself.
        return ViewDataBinding.<ItemDetailsSleepMarkViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_mark_view, parent, attachToParent, component);
    }
    /**
     * Inflates a view included in the layout and binds to the new instance.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDetailsSleepMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are left unresolved.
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
    public static ItemDetailsSleepMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached and must be added to a container by the caller.
        return ViewDataBinding.<ItemDetailsSleepMarkViewBinding>inflateInternal(inflater, R.layout.item_details_sleep_mark_view, null, false, component);
    }

    public ItemDetailsSleepMarkViewBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout topRow, LinearLayout bottomRow, ConstraintLayout container) {
        // Zero local fields, so no observable object is tracked.
        super((Object) _bindingComponent, _root, 0);
        // Parameters arrive in the order topRow, bottomRow, container. Swapping the two
        // LinearLayout arguments would silently swap the rows.
        this.block3 = topRow;
        this.bottomRow = bottomRow;
        this.container = container;
    }

    /**
     * Bind a view to the variables.
     *
     */
    public static ItemDetailsSleepMarkViewBinding bind(@NonNull View view) {
        // view must be the root inflated from item_details_sleep_mark_view, because the result is
        // cast to this class.
        return (ItemDetailsSleepMarkViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_sleep_mark_view);
    }

}
