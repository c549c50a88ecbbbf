/*
 * Adds the footer binding's dirty-flag cycle. invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings resets it to 0, each
 * under the instance lock. The layout has no variables and the binding has no view fields, so
 * executing bindings updates nothing.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ViewEpocFooterItemBindingImpl extends ViewEpocFooterItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Seven text view ids mapped to the indexes 1 through 7; the binding keeps no field for
        // any of them.
        viewIdMap.put(R.ViewIds.tvText1, 1);
        viewIdMap.put(R.ViewIds.tvText2, 2);
        viewIdMap.put(R.ViewIds.tvText3, 3);
        viewIdMap.put(R.ViewIds.tvText4, 4);
        viewIdMap.put(R.ViewIds.tvText5, 5);
        viewIdMap.put(R.ViewIds.tvText6, 6);
        viewIdMap.put(R.ViewIds.tvText7, 7);
    }

    public ViewEpocFooterItemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The count reaches the base class unchanged, while onFieldChange below returns false for
        // any field it is given.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: once this is 0x1, hasPendingBindings returns true until executeBindings
            // writes 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting under the lock means an invalidateAll that runs afterwards raises the flag
            // again rather than being overwritten.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
