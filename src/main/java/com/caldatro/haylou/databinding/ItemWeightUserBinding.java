/*
 * Abstract binding for the user item layout that exposes its swipe menu view and provides factory
 * methods. The inflate overloads without a component fill in the default binding component and
 * forward to the deprecated overloads, which inflate the layout through the base class. bind wraps
 * a view that already exists in the same way. The binding observes no local fields, so the base
 * constructor always receives a count of 0.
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

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.brarivia.hayloufun.R;

public abstract class ItemWeightUserBinding extends ViewDataBinding {

    /**
     * The component reaches the base class as a plain Object, and the swipe menu view is stored
     * exactly as given.
     */
    public ItemWeightUserBinding(DataBindingComponent bindingComponent, View root, SwipeMenuLayout swipeMenu) {
        super((Object) bindingComponent, root, 0);
        this.swipeMenu = swipeMenu;
    }

    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public static ItemWeightUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWeightUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemWeightUserBinding>inflateInternal(inflater, R.layout.item_weight_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWeightUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWeightUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the view is inflated unattached and without layout parameters
        // from a parent.
        return ViewDataBinding.<ItemWeightUserBinding>inflateInternal(inflater, R.layout.item_weight_user, null, false, bindingComponent);
    }

    public static ItemWeightUserBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the user item layout using the default component,
        // then casts the result to this type.
        return (ItemWeightUserBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weight_user);
    }
}
