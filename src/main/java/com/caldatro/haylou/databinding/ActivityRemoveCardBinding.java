/*
 * Holds the remove-card layout's remove button, card-type and select images and two texts as final
 * fields, and creates bindings by inflating R.layout.activity_remove_card or by binding an
 * existing view. Overloads without a component fill in DataBindingUtil's default and forward to
 * deprecated overloads that call inflateInternal. Unlike its sibling bindings, the constructor
 * takes the binding component as its last parameter and the root view first.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityRemoveCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRemove;
    @NonNull
    public final ImageView ivCardType;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvEnabled;

    @NonNull
    public static ActivityRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal does the inflation; the cast assumes it yields a binding for this
        // layout.
        return (ActivityRemoveCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remove_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload uses a null root and false, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRemoveCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remove_card, null, false, component);
    }

    public static ActivityRemoveCardBinding bind(@NonNull View view) {
        // Wraps an existing remove-card view tree with the default component.
        return (ActivityRemoveCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remove_card);
    }

    /**
     * Subclasses must pass the root first and the component last, matching this order rather than
     * the component-first order of the other bindings.
     */
    public ActivityRemoveCardBinding(View root, Button btnRemove, ImageView ivCardType, ImageView ivSelect, TextView tvAgree, TextView tvEnabled, DataBindingComponent bindingComponent) {
        // Zero observed local fields are registered.
        super((Object) bindingComponent, root, 0);
        this.btnRemove = btnRemove;
        this.ivCardType = ivCardType;
        this.ivSelect = ivSelect;
        this.tvAgree = tvAgree;
        this.tvEnabled = tvEnabled;
    }
}
