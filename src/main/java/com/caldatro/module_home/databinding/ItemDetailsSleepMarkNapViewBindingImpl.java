/*
 * Backs the nap sleep mark item binding, whose parent keeps only block1 from the views passed in.
 * State is one dirty bit in mDirtyFlags, read and written under the instance lock: invalidateAll
 * sets it to 0x1 and then requests a rebind, hasPendingBindings is true while it is nonzero, and
 * executeBindings resets it to 0 without writing any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemDetailsSleepMarkNapViewBindingImpl extends ItemDetailsSleepMarkNapViewBinding  {

    // Gives the five block views indexes 1 to 5; only block1 reaches the constructor.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block1, 1);
        sViewsWithIds.put(R.id.block2, 2);
        sViewsWithIds.put(R.id.block3, 3);
        sViewsWithIds.put(R.id.block4, 4);
        sViewsWithIds.put(R.id.block5, 5);
    }

    public ItemDetailsSleepMarkNapViewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout block1) {
        super(bindingComponent, root, block1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    // Always false, because the parent is built with a local field count of 0, so no observable
    // field is registered.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
