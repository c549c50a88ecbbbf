package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

/**
 * Abstract base class for the binding of a view.
 *
 * @see ViewDataBinding
 */
public abstract class DeviceAddEcectCardBlueLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAdd;
    @NonNull
    public final ImageView imgFrame;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final View includeBleError;
    @NonNull
    public final LinearLayoutCompat llEditQrName;
    @NonNull
    public final LinearLayoutCompat llQrAlbum;
    @NonNull
    public final LinearLayoutCompat llQrCode;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvAddCard;
    @NonNull
    public final TextView tvQrName;

    /**
     * Inflates the binding layout with the default binding component.
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout.
     * @param viewGroup    The optional parent of the inflated layout.
     * @param shouldAttach If true, the inflated layout is attached to <code>viewGroup</code>.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddEcectCardBlueLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach) {
        // Delegates with the default component, which stays null unless set through
        // DataBindingUtil. shouldAttach true adds the root to viewGroup; false uses viewGroup only
        // for layout params.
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
    public static DeviceAddEcectCardBlueLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach, @Nullable final Object unbinder) {
        // The component is typed as Object and passed through as is. The cast to this type is
        // valid only because the layout id is device_add_ecect_card_blue_layout.
        return ViewDataBinding.<DeviceAddEcectCardBlueLayoutBinding>inflateInternal(inflater, R.layout.device_add_ecect_card_blue_layout, viewGroup, shouldAttach, unbinder);
    }

    /**
     * Bind a view instance to this data binding object.
     *
     * @param view The view instance. Should not be null.
     * @return The binding instance for a view instance.
     */
    public static DeviceAddEcectCardBlueLayoutBinding bind(@NonNull final View view) {
        // Expects the root view of device_add_ecect_card_blue_layout. The layout id selects which
        // binding class wraps the view.
        return (DeviceAddEcectCardBlueLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_ecect_card_blue_layout);
    }

    /**
     * Inflates the binding layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddEcectCardBlueLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, layout params on the layout's root are ignored until the caller adds the
        // view to a container.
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
    public static DeviceAddEcectCardBlueLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object unbinder) {
        // Null parent and attach false: the caller owns the detached root and must insert it into
        // a view tree.
        return ViewDataBinding.<DeviceAddEcectCardBlueLayoutBinding>inflateInternal(inflater, R.layout.device_add_ecect_card_blue_layout, null, false, unbinder);
    }

    public DeviceAddEcectCardBlueLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final FrameLayout flAdd, @NonNull final ImageView imgFrame, @NonNull final ImageView imgQrCode, @NonNull final View includeBleError, @NonNull final LinearLayoutCompat llEditQrName, @NonNull final LinearLayoutCompat llQrAlbum, @NonNull final LinearLayoutCompat llQrCode, @NonNull final TitleBarLayout titleBar, @NonNull final TextView tvAddCard, @NonNull final TextView tvQrName) {
        // 0 is the count of observable local fields. None are tracked, so field changes never mark
        // this binding dirty.
        super((Object) bindingComponent, root, 0);
        this.flAdd = flAdd;
        this.imgFrame = imgFrame;
        this.imgQrCode = imgQrCode;
        this.includeBleError = includeBleError;
        this.llEditQrName = llEditQrName;
        this.llQrAlbum = llQrAlbum;
        this.llQrCode = llQrCode;
        this.titleBar = titleBar;
        this.tvAddCard = tvAddCard;
        this.tvQrName = tvQrName;
    }
}
