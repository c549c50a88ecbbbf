package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;

/**
 * Abstract base class for the binding of a view.
 *
 * @see ViewDataBinding
 */
public abstract class DeviceAddAlbumLayoutBinding extends ViewDataBinding {

    /**
     * Views are assigned once in the constructor and marked non-null, so callers can use them
     * without null checks.
     */
    @NonNull
    public final View includeBleError;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayoutCompat llRecyclerView;
    @NonNull
    public final LinearLayout llShadeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rlEmptyView;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final ProgressButton tvAddAlbum;
    @NonNull
    public final TextView tvAlbumCount;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvSelect;

    /**
     * Inflates the binding layout with the default binding component.
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout.
     * @param viewGroup    The optional parent of the inflated layout.
     * @param shouldAttach If true, the inflated layout is attached to <code>viewGroup</code>.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddAlbumLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach) {
        // Uses the default binding component, which is null unless one was set through
        // DataBindingUtil. When shouldAttach is true the inflated root is added to viewGroup; when
        // false, viewGroup only supplies layout params.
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
    public static DeviceAddAlbumLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach, @Nullable final Object unbinder) {
        // The component is typed as Object and passed through unchanged. The result is cast to
        // this type, which holds only because the layout id is device_add_album_layout.
        return ViewDataBinding.<DeviceAddAlbumLayoutBinding>inflateInternal(inflater, R.layout.device_add_album_layout, viewGroup, shouldAttach, unbinder);
    }

    /**
     * Inflates the binding layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddAlbumLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root are not applied until the
        // view is added to a parent.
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
    public static DeviceAddAlbumLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object unbinder) {
        // A null parent with attach false gives a detached root. The caller must add it to a view
        // tree before it shows.
        return ViewDataBinding.<DeviceAddAlbumLayoutBinding>inflateInternal(inflater, R.layout.device_add_album_layout, null, false, unbinder);
    }

    /**
     * Bind a view instance to this data binding object.
     *
     * @param view The view instance. Should not be null.
     * @return The binding instance for a view instance.
     */
    public static DeviceAddAlbumLayoutBinding bind(@NonNull final View view) {
        // view is expected to be the root of device_add_album_layout. The layout id decides which
        // binding class is created for it.
        return (DeviceAddAlbumLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_album_layout);
    }

    public DeviceAddAlbumLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final View includeBleError, @NonNull final LinearLayout llAdd, @NonNull final LinearLayoutCompat llRecyclerView, @NonNull final LinearLayout llShadeView, @NonNull final RecyclerView recyclerView, @NonNull final LinearLayout rlEmptyView, @NonNull final TitleBarLayout titleBar, @NonNull final ProgressButton tvAddAlbum, @NonNull final TextView tvAlbumCount, @NonNull final TextView tvDelete, @NonNull final TextView tvSelect) {
        // 0 is the count of observable local fields. This layout tracks none, so no field change
        // can trigger a rebind.
        super((Object) bindingComponent, root, 0);
        this.includeBleError = includeBleError;
        this.llAdd = llAdd;
        this.llRecyclerView = llRecyclerView;
        this.llShadeView = llShadeView;
        this.recyclerView = recyclerView;
        this.rlEmptyView = rlEmptyView;
        this.titleBar = titleBar;
        this.tvAddAlbum = tvAddAlbum;
        this.tvAlbumCount = tvAlbumCount;
        this.tvDelete = tvDelete;
        this.tvSelect = tvSelect;
    }
}
