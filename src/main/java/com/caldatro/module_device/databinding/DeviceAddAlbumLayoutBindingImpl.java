/*
 * Connects the views of device_add_album_layout to the typed fields of
 * DeviceAddAlbumLayoutBinding, with no variables or expressions to evaluate. The static id table
 * tells mapBindings which slot of a 14-element array each view fills. The private constructor then
 * passes chosen slots to the base class in its parameter order. invalidateAll sets the dirty flag
 * and requests a rebind, and executeBindings only resets that flag to 0, because no view values
 * are computed.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;

/**
 * An implementation of DeviceAddAlbumLayoutBinding
 */
public class DeviceAddAlbumLayoutBindingImpl extends DeviceAddAlbumLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. A slot number changed here must also
        // change in the private constructor's bindings[] reads, or the wrong view is cast and a
        // ClassCastException follows.
        sViewsWithIds.put(R.id.includeBleError, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.llRecyclerView, 4);
        sViewsWithIds.put(R.id.tvAlbumCount, 5);
        sViewsWithIds.put(R.id.tvSelect, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.rlEmptyView, 8);
        sViewsWithIds.put(R.id.imgAlbum, 9);
        sViewsWithIds.put(R.id.llShadeView, 10);
        sViewsWithIds.put(R.id.llAdd, 11);
        sViewsWithIds.put(R.id.tvAddAlbum, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public DeviceAddAlbumLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is one more than the highest slot, 13 (tvDelete).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root layout, the others follow sViewsWithIds.
    private DeviceAddAlbumLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is that of the base constructor: bindings[1] (includeBleError) is first and
        // bindings[6] (tvSelect) is last.
        super(bindingComponent, root, (View) bindings[1], (LinearLayout) bindings[11], (LinearLayoutCompat) bindings[4], (LinearLayout) bindings[10], (RecyclerView) bindings[7], (LinearLayout) bindings[8], (TitleBarLayout) bindings[2], (ProgressButton) bindings[12], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then this binding is registered on the root view. The
        // cast before it requires the layout's root to be a LinearLayout.
        this.setRootTag(root);
        // Invalidates the view to force a repaint
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Synchronized with invalidateAll and hasPendingBindings, so a reset here cannot
        // interleave with a concurrent flag write.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero flag, whether 1 from invalidateAll or the initial -1.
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
        // The rebind request is made after the lock is released; the base class later runs
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is bound, so this never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables; the id and value are ignored, and true is returned for
        // every call.
        return true;
    }

}
