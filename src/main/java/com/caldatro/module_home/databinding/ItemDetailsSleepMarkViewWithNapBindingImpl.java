/*
 * Concrete binding for the sleep-mark-with-nap layout, passing two container views to the base
 * class and tracking a single dirty flag, since it has no variables or observed fields. A rebind
 * request sets the flag, hasPendingBindings reads it under the same lock, and executeBindings only
 * clears it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsSleepMarkViewWithNapBindingImpl extends ItemDetailsSleepMarkViewWithNapBinding  {

    /**
     * Six block ids take slots 1 through 6 of the bound-view array, while the constructor forwards
     * only two LinearLayouts to the base fields.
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
        sViewsWithIds.put(R.id.block6, 6);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemDetailsSleepMarkViewWithNapBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout layout, LinearLayout layout1) {
        super(bindingComponent, root, layout, layout1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings and executeBindings take, so all
                // three see one consistent value; requestRebind runs only after the flag is
                // already non-zero.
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
