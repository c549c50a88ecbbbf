/*
 * Concrete binding for item_details_bar_layout that registers its four views by id and otherwise
 * only tracks one dirty bit. invalidateAll sets that bit and schedules a rebind, and
 * executeBindings clears it. No variables or fields are ever bound or observed.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsBarLayoutBindingImpl extends ItemDetailsBarLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 match the order of the base constructor's view parameters; index 0 is the
        // root.
        sViewsWithIds.put(R.id.ivBgBar, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.barStepTv, 3);
        sViewsWithIds.put(R.id.barDurationTv, 4);
    }

    public ItemDetailsBarLayoutBindingImpl(View root, ImageView ivBgBar, TextView tvDescription,
            TextView barStepTv, TextView barDurationTv, DataBindingComponent bindingComponent) {
        // Arguments go through in the base class's order, with the binding component last.
        super(root, ivBgBar, tvDescription, barStepTv, barDurationTv, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
