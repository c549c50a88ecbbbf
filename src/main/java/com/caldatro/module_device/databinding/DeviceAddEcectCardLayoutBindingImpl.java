/*
 * Wires the views of device_add_ecect_card_layout into the fields of
 * DeviceAddEcectCardLayoutBinding; the layout has no variables or expressions. mapBindings fills
 * an 11-slot array using the static id table, and the private constructor forwards selected slots
 * to the base class. invalidateAll then sets the dirty flag and requests a rebind. executeBindings
 * only resets the flag, since there is no view state to update.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

/**
 * An implementation of DeviceAddEcectCardLayoutBinding
 */
public class DeviceAddEcectCardLayoutBindingImpl extends DeviceAddEcectCardLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array, starting at 1 because slot 0 is the root. The
        // private constructor's reads depend on them, for example clContent at slot 5 read as
        // bindings[5].
        sViewsWithIds.put(R.id.includeBleError, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.rlContent, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.tvCardCount, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.rlEmptyView, 8);
        sViewsWithIds.put(R.id.imgQrCode, 9);
        sViewsWithIds.put(R.id.tvAddCard, 10);
    }

    /**
     * -1 means every bit is set, so the binding is pending until executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public DeviceAddEcectCardLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 11 is the highest slot, 10, plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root layout, the others follow sViewsWithIds.
    private DeviceAddEcectCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order: clContent (slot 5) first, tvCardCount
        // (slot 6) last.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[5], (View) bindings[1], (RecyclerView) bindings[7], (RelativeLayout) bindings[8], (TitleBarLayout) bindings[2], (TextView) bindings[10], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared, then this binding is attached to the root view. The
        // LinearLayout cast before it requires the layout's root to be a LinearLayout.
        this.setRootTag(root);
        // Invalidates the view to force a repaint
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Guarded by the same lock as invalidateAll and hasPendingBindings, so the flag is read
        // and written consistently.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 set by invalidateAll are nonzero and count as pending.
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
        // The rebind request is made after the lock is released; it leads back to executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no variables; the id and value are ignored and true is returned.
        return true;
    }

}
