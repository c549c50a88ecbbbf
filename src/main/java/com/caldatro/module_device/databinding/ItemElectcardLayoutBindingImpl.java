/*
 * Concrete binding for item_electcard_layout that keeps one dirty flag guarded by
 * synchronized(this) and no variables. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports a nonzero flag. executeBindings only resets the flag, so no view is
 * updated.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

// Binding class for item_electcard_layout.
public class ItemElectcardLayoutBindingImpl extends ItemElectcardLayoutBinding {

    // View IDs mapped to their binding indices.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvName is the only mapped view, at index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
    }

    public ItemElectcardLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // All three arguments pass through unchanged to the base class.
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 marks the binding dirty until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false again.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
