/*
 * Abstract binding for the sleep-mark-with-nap layout, holding two LinearLayout views and offering
 * factories that either inflate that layout or bind a view already inflated from it. Each inflate
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload calls ViewDataBinding.inflateInternal with the
 * layout id and casts the result. bind goes through ViewDataBinding.bind with the same layout id
 * and the default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemDetailsSleepMarkViewWithNapBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout block3;
    @NonNull
    public final LinearLayout rightBlock;


    public ItemDetailsSleepMarkViewWithNapBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout leftBlock
        , LinearLayout rightBlock
    ) {
        // The final 0 tells ViewDataBinding that this binding registers no observable local
        // fields.
        super((Object) _bindingComponent, _root, 0);
        // The constructor's leftBlock argument is stored in the block3 field.
        this.block3 = leftBlock;
        this.rightBlock = rightBlock;    }

    @NonNull
    public static ItemDetailsSleepMarkViewWithNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsSleepMarkViewWithNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDetailsSleepMarkViewWithNapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_sleep_mark_view_with_nap, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailsSleepMarkViewWithNapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsSleepMarkViewWithNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must place the
        // root view itself.
        return (ItemDetailsSleepMarkViewWithNapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_sleep_mark_view_with_nap, null, false, bindingComponent);
    }
    public static ItemDetailsSleepMarkViewWithNapBinding bind(@NonNull View view) {
        return (ItemDetailsSleepMarkViewWithNapBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_sleep_mark_view_with_nap);
    }
}
