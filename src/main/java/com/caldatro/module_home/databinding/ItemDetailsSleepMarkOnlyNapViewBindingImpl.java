/*
 * Backs the nap-only sleep mark item binding, where block1 is the single view both indexed and
 * held by the parent. invalidateAll marks the one dirty bit and requests a rebind; executeBindings
 * clears that bit under the same lock and binds nothing, so hasPendingBindings turns false after
 * the next rebind.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemDetailsSleepMarkOnlyNapViewBindingImpl extends ItemDetailsSleepMarkOnlyNapViewBinding  {

    // One entry, block1 at index 1.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block1, 1);
    }

    public ItemDetailsSleepMarkOnlyNapViewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout block1) {
        super(bindingComponent, root, block1);
    }

    // The lock makes the flag write visible to hasPendingBindings and executeBindings on other
    // threads.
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

    // Accepts every variable id by returning true, keeping no value.
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
