/*
 * Concrete binding for the user choose item that stores no variables and updates no views. Its
 * single dirty flag is set to 1 by invalidateAll, which then requests a rebind, is checked by
 * hasPendingBindings, and is cleared to 0 by executeBindings.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemWeightUserChooseBindingImpl extends ItemWeightUserChooseBinding {

    @Nullable
    public static final SparseIntArray idMap;
    static {
        // Maps four layout view ids to the slots 1 through 4, built once in the static
        // initializer.
        idMap = new SparseIntArray();
        idMap.put(R.id.iv_weight_user_avatar, 1);
        idMap.put(R.id.tv_weight_user_name, 2);
        idMap.put(R.id.tv_weight_master_tag, 3);
        idMap.put(R.id.cb_select, 4);
    }

    /**
     * Written only inside synchronized blocks on this instance, with the values 0 and 1.
     */
    public long mDirtyFlags;

    public ItemWeightUserChooseBindingImpl(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while keeping no value.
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
        // Always false, so changes to observed fields cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, and afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
