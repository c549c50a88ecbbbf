/*
 * Abstract data binding for a day task item layout that exposes three text views for title, unit
 * and value. Each static factory routes through ViewDataBinding. The inflate variants call
 * inflateInternal with this layout id, and bind maps a view that already exists. Both use the
 * default binding component unless one is given. The concrete subclass supplies the binding logic;
 * this class holds only the view references set in its constructor.
 */
package com.caldatro.module_home.databinding;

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

public abstract class ItemDayTaskLayoutValue2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvValue;

    public ItemDayTaskLayoutValue2Binding(DataBindingComponent _bindingComponent, View _root
        , TextView tvTitle
        , TextView tvUnit
        , TextView tvValue
        ) {
        // The trailing 0 is the number of observable local fields this binding tracks, so no field
        // listeners are created.
        super((Object) _bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemDayTaskLayoutValue2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so a caller needs no component of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDayTaskLayoutValue2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create, and the result is cast back to
        // this type.
        return (ItemDayTaskLayoutValue2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_day_task_layout_value2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDayTaskLayoutValue2Binding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attachment, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDayTaskLayoutValue2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach mean the root is returned detached.
        return (ItemDayTaskLayoutValue2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_day_task_layout_value2, null, false, bindingComponent);
    }

    public static ItemDayTaskLayoutValue2Binding bind(@NonNull View view) {
        // The view must come from item_day_task_layout_value2 for the library to produce this
        // binding type for the cast.
        return (ItemDayTaskLayoutValue2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_layout_value2);
    }
}
