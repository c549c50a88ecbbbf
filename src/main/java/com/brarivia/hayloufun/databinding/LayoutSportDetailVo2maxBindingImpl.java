/*
 * Implements the binding for layout_sport_detail_vo2max by passing its five views to
 * LayoutSportDetailVo2maxBinding. Pending work is tracked in dirtyFlags alone. invalidateAll sets
 * it and asks for a rebind, hasPendingBindings reports whether it is set, and executeBindings only
 * clears it, since nothing is written to the views.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.brarivia.hayloufun.R;
import com.caldatro.lib_common.view.SportLevelProgressBar;

/**
 * The layout binds no expressions; the mapper hands in the views and clears dirtyFlags.
 */
public class LayoutSportDetailVo2maxBindingImpl extends LayoutSportDetailVo2maxBinding {

    /**
     * The table is left empty, so no view id is given an index here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    public LayoutSportDetailVo2maxBindingImpl(DataBindingComponent bindingComponent, View root,
            SportLevelProgressBar levelProgressBar,
            ConstraintLayout rootLayout,
            TextView vo2maxText,
            TextView vo2maxUnitText,
            TextView vo2maxValue) {
        super(bindingComponent, root, levelProgressBar, rootLayout, vo2maxText, vo2maxUnitText, vo2maxValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending. The lock is held
                // for the write alone, and requestRebind runs after it is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is dropped and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change report never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is touched.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
