/*
 * Concrete binding for the run-background setting item, mapping its title, content text and image
 * list views to slots 1 to 3. One long flag tracks a pending rebind: invalidateAll raises it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching a
 * view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemRunbgSettingBindingImpl extends ItemRunbgSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 holds the recycler view for the item's images; slots 1 and 2 the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_runbg_setting_title, 1);
        sViewsWithIds.put(R.ViewIds.tv_runbg_setting_content, 2);
        sViewsWithIds.put(R.ViewIds.rv_runbg_settting_imgs, 3);
    }

    public ItemRunbgSettingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock ahead of requestRebind so the following pass sees it dirty.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 ends the pending state that invalidateAll began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
