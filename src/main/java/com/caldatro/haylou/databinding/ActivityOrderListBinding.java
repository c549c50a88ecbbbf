/*
 * Wraps the order-list layout and exposes its single RecyclerView. Static factories either inflate
 * the layout or bind to an existing view inflated from it. The inflate overloads without a
 * component argument supply the library's default component and delegate to deprecated twins,
 * which call inflateInternal with this layout's resource. The constructor only stores the
 * RecyclerView, so it is usable as soon as a factory returns.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityOrderListBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // A local field count of 0 means the base class watches no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and may be null; with true,
     * the new tree is added to it.
     */
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths converge on inflateInternal with the same layout resource, which
        // decides the concrete binding returned.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent or attachment, so the caller places the returned root view.
     */
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with false matches plain standalone inflation.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_order_list, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout; the layout id selects the binding class the
     * result is cast to.
     */
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return (ActivityOrderListBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.brarivia.hayloufun.R.layout.activity_order_list);
    }
}
