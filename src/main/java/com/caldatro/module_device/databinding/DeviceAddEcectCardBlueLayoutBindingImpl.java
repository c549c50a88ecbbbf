/*
 * Maps the views of device_add_ecect_card_blue_layout onto the fields of
 * DeviceAddEcectCardBlueLayoutBinding, with no bound variables. mapBindings fills an 11-slot array
 * using the static id table. The private constructor hands selected slots to the base class and
 * then calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings does
 * no view work and only clears that flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

/**
 * An implementation of DeviceAddEcectCardBlueLayoutBinding
 */
public class DeviceAddEcectCardBlueLayoutBindingImpl extends DeviceAddEcectCardBlueLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ten ids take slots 1 to 10. The private constructor reads
        // these same numbers: flAdd is slot 9, read there as bindings[9].
        sViewsWithIds.put(R.id.includeBleError, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.imgFrame, 3);
        sViewsWithIds.put(R.id.imgQrCode, 4);
        sViewsWithIds.put(R.id.llEditQrName, 5);
        sViewsWithIds.put(R.id.tvQrName, 6);
        sViewsWithIds.put(R.id.llQrCode, 7);
        sViewsWithIds.put(R.id.llQrAlbum, 8);
        sViewsWithIds.put(R.id.flAdd, 9);
        sViewsWithIds.put(R.id.tvAddCard, 10);
    }

    /**
     * The initial -1 has all bits set, so the binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public DeviceAddEcectCardBlueLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the highest slot, 10 (tvAddCard), plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root layout, the others follow sViewsWithIds.
    private DeviceAddEcectCardBlueLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-parameter order, which differs from slot order: 9, 3, 4, 1 and
        // so on.
        super(bindingComponent, root, (FrameLayout) bindings[9], (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[1], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[7], (TitleBarLayout) bindings[2], (TextView) bindings[10], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared, then this binding is stored on the root view. The
        // LinearLayout cast before it throws if the layout's root is some other type.
        this.setRootTag(root);
        // Invalidates the view to force a repaint
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Shares the monitor with invalidateAll and hasPendingBindings so that flag reads and
        // writes do not interleave.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, 1 or the initial -1, means a rebind is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Outside the lock, the base class schedules the rebind that later calls executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables exist in this layout, so the value is discarded for any id.
        return true;
    }

}
