/*
 * Concrete binding for the sport popup item that holds no variables and updates no views.
 * invalidateAll sets the dirty flag to 1 and requests a rebind, hasPendingBindings checks whether
 * it is nonzero, and executeBindings resets it to 0.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class SportPopLayoutItemBindingImpl extends SportPopLayoutItemBinding {

    @Nullable
    public static final SparseIntArray idMap;
    static {
        // Gives three layout view ids the slots 1 to 3, once when the class is loaded.
        idMap = new SparseIntArray();
        idMap.put(R.id.nameText, 1);
        idMap.put(R.id.ivSelect, 2);
        idMap.put(R.id.line, 3);
    }

    /**
     * Holds only 0 or 1, and every access in this class synchronizes on this instance.
     */
    public long mDirtyFlags;

    public SportPopLayoutItemBindingImpl(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, and no view is touched.
            mDirtyFlags = 0L;
        }
    }
}
