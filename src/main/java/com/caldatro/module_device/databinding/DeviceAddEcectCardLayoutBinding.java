package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

/**
 * Abstract base class for the binding of a view.
 *
 * @see ViewDataBinding
 */
public abstract class DeviceAddEcectCardLayoutBinding extends ViewDataBinding {

    /**
     * Every view is assigned exactly once in the constructor and marked non-null, so callers use
     * it without checks.
     */
    @NonNull
    public final LinearLayoutCompat clContent;
    @NonNull
    public final View includeBleError;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlEmptyView;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvAddCard;
    @NonNull
    public final TextView tvCardCount;

    /**
     * Inflates the binding layout with the default binding component.
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout.
     * @param viewGroup    The optional parent of the inflated layout.
     * @param shouldAttach If true, the inflated layout is attached to <code>viewGroup</code>.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddEcectCardLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach) {
        // Falls back to the default component, which is null unless set through DataBindingUtil.
        // shouldAttach true appends the root to viewGroup; false takes only layout params from it.
        return inflate(inflater, viewGroup, shouldAttach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout with the given binding component.
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout.
     * @param viewGroup    The optional parent of the inflated layout.
     * @param shouldAttach If true, the inflated layout is attached to <code>viewGroup</code>.
     * @param unbinder     The binding component, or null.
     * @return The binding instance for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static DeviceAddEcectCardLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach, @Nullable final Object unbinder) {
        // The component is passed through as an Object. The cast to this type holds only because
        // the layout id is device_add_ecect_card_layout.
        return ViewDataBinding.<DeviceAddEcectCardLayoutBinding>inflateInternal(inflater, R.layout.device_add_ecect_card_layout, viewGroup, shouldAttach, unbinder);
    }

    /**
     * Bind a view instance to this data binding object.
     *
     * @param view The view instance. Should not be null.
     * @return The binding instance for a view instance.
     */
    public static DeviceAddEcectCardLayoutBinding bind(@NonNull final View view) {
        // view should be the root of device_add_ecect_card_layout. The layout id picks the binding
        // class built around it.
        return (DeviceAddEcectCardLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_ecect_card_layout);
    }

    /**
     * Inflates the binding layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddEcectCardLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Without a parent, layout params declared on the root are dropped until the view is
        // attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param unbinder The binding component, or null.
     * @return The binding instance for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static DeviceAddEcectCardLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object unbinder) {
        // The root comes back detached. Adding it to a view tree is the caller's job.
        return ViewDataBinding.<DeviceAddEcectCardLayoutBinding>inflateInternal(inflater, R.layout.device_add_ecect_card_layout, null, false, unbinder);
    }

    public DeviceAddEcectCardLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final LinearLayoutCompat clContent, @NonNull final View includeBleError, @NonNull final RecyclerView recyclerView, @NonNull final RelativeLayout rlEmptyView, @NonNull final TitleBarLayout titleBar, @NonNull final TextView tvAddCard, @NonNull final TextView tvCardCount) {
        // 0 observable local fields: nothing is watched, so no field change triggers a rebind.
        super((Object) bindingComponent, root, 0);
        this.clContent = clContent;
        this.includeBleError = includeBleError;
        this.recyclerView = recyclerView;
        this.rlEmptyView = rlEmptyView;
        this.titleBar = titleBar;
        this.tvAddCard = tvAddCard;
        this.tvCardCount = tvCardCount;
    }
}
