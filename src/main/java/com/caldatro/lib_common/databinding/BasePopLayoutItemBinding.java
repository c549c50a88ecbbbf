/*
 * Data binding base class for the base_pop_layout_item layout, exposing its single TextView. Each
 * inflate and bind overload resolves the base_pop_layout_item layout id through ViewDataBinding.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class BasePopLayoutItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public BasePopLayoutItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // 0 observable local fields are passed, so the binding never listens for field changes.
        super((Object) dataBindingComponent, view, 0);
        this.textView = textView;
    }

    @NonNull
    @Deprecated
    public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the item root is attached to viewGroup, and obj is passed on as the
        // binding component.
        return (BasePopLayoutItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_pop_layout_item, viewGroup, z, obj);
    }

    public static BasePopLayoutItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated base_pop_layout_item layout.
        return (BasePopLayoutItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_pop_layout_item);
    }

    @NonNull
    public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BasePopLayoutItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attachment is off, so the item is returned unattached.
        return (BasePopLayoutItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_pop_layout_item, null, false, obj);
    }
}
