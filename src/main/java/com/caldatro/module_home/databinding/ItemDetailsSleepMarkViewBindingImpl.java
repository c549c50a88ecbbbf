/*
 * Concrete binding for the sleep mark layout, with no stored variables and no observed fields, so
 * a single dirty flag is its only state. invalidateAll sets that flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. All three
 * do this under a lock on this object.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsSleepMarkViewBindingImpl extends ItemDetailsSleepMarkViewBinding  {

    /**
     * Maps the five block ids to slots 1 through 5 of the bound-view array, though the constructor
     * hands only three views to the base class.
     */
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
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemDetailsSleepMarkViewBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout,
            LinearLayout layout1, ConstraintLayout layout2) {
        super(bindingComponent, root, layout, layout1, layout2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag goes from 0 to 1 here and back to 0 in executeBindings, so
                // hasPendingBindings is true only between the two calls.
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

    /**
     * Returns true for every id and ignores the value: nothing is stored or marked dirty.
     */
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
}
