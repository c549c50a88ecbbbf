/*
 * Abstract binding for the user choose item layout, with factory methods and no view fields. The
 * overloads that omit a component use the default binding component and delegate to the deprecated
 * versions, which call the base class to inflate the layout. bind wraps an already inflated view
 * with the same layout id. Unlike the user item binding, the number of local fields is supplied by
 * the caller.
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

public abstract class ItemWeightUserChooseBinding extends ViewDataBinding {

    /**
     * The local field count is forwarded unchanged to the base class rather than being fixed at 0.
     */
    public ItemWeightUserChooseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemWeightUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWeightUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only provides layout parameters; true adds the
        // new view to root.
        return ViewDataBinding.<ItemWeightUserChooseBinding>inflateInternal(inflater, R.layout.item_weight_user_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWeightUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWeightUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied.
        return ViewDataBinding.<ItemWeightUserChooseBinding>inflateInternal(inflater, R.layout.item_weight_user_choose, null, false, bindingComponent);
    }

    public static ItemWeightUserChooseBinding bind(@NonNull View view) {
        // Uses the default component and casts whatever binding the base class returns for this
        // layout id.
        return (ItemWeightUserChooseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weight_user_choose);
    }
}
