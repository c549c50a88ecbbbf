/*
 * Concrete binding for the health tips layout, with no bound variables. Its one dirty bit only
 * schedules a refresh, which executeBindings clears without writing to any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieHealthTipsViewBindingImpl extends ItemDetailsDailyActivitieHealthTipsViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four views are found by id, but only the tips view reaches the parent. The logo, title
        // and training views are located and not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.tvTraining, 4);
    }

    public ItemDetailsDailyActivitieHealthTipsViewBindingImpl(DataBindingComponent bindingComponent, View root, AutoScaleTextView include0
            ) {
        super(bindingComponent, root, include0
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is registered for observation.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
