/*
 * Abstract binding for the sport popup item layout, with factory methods and no exposed views. The
 * overloads that omit a component use the default binding component and delegate to the deprecated
 * overloads, which inflate the layout through the base class. bind wraps an existing view by the
 * same layout id. The caller decides the local field count, which is passed through unchanged.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class SportPopLayoutItemBinding extends ViewDataBinding {

    public SportPopLayoutItemBinding(Object bindingComponent, View root, int localFieldCount) {
        // The local field count is forwarded as given rather than fixed at 0.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static SportPopLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportPopLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false supplies only layout parameters; with true the
        // view is added to root.
        return ViewDataBinding.<SportPopLayoutItemBinding>inflateInternal(inflater, R.layout.sport_pop_layout_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SportPopLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportPopLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the inflated view has no parent layout parameters.
        return ViewDataBinding.<SportPopLayoutItemBinding>inflateInternal(inflater, R.layout.sport_pop_layout_item, null, false, bindingComponent);
    }

    public static SportPopLayoutItemBinding bind(@NonNull View view) {
        // Uses the default component and casts the base class result for this layout id.
        return (SportPopLayoutItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_pop_layout_item);
    }
}
