/*
 * Concrete binding for the filter pop layout. It passes the RecyclerView up to the base class and
 * keeps a one-entry view id table plus a dirty-flag word. invalidateAll sets the word and requests
 * a rebind, executeBindings clears it, and hasPendingBindings tests it, all under the instance
 * lock.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class SportManageFilterPopBindingImpl extends SportManageFilterPopBinding {

    /**
     * R.ViewIds.recyclerView maps to index 1, and any other id reads back as 0.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.recyclerView, 1);
    }

    /**
     * Zero is clean, and 0x1 is the full rebind requested by invalidateAll.
     */
    public long dirtyFlags;

    public SportManageFilterPopBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView sportFilterList) {
        super(bindingComponent, root, sportFilterList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so executing the bindings only clears the flag.
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Setting the flag before requestRebind lets hasPendingBindings report pending work right
        // away.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Any variable id is accepted, and the value is not retained.
        return variableSet;
    }

}
