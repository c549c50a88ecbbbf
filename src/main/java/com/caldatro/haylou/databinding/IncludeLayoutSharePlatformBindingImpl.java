/*
 * Backs the share-platform include layout with a binding that only tracks whether a rebind is
 * pending. The constructor passes the recycler view and cancel text view up to the parent binding.
 * One long flag holds the state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it without changing any view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class IncludeLayoutSharePlatformBindingImpl extends IncludeLayoutSharePlatformBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot, 1 to 3, in the bound-view array; vLine2 takes slot 2 but is
        // not a constructor parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.recyclerViewShare, 1);
        sViewsWithIds.put(R.ViewIds.vLine2, 2);
        sViewsWithIds.put(R.ViewIds.tv_cancel, 3);
    }

    public IncludeLayoutSharePlatformBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerViewShare, AppCompatTextView tvCancel) {
        super(bindingComponent, root, recyclerViewShare, tvCancel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so a pass on another thread sees the
                // flag as dirty.
                mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base binding that no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
