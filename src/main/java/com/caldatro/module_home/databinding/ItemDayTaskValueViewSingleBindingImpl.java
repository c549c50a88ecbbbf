/*
 * A concrete binding for the single value layout, which has no variables and no observed fields.
 * Its dirty flag is the only state: invalidateAll raises it and executeBindings clears it. Because
 * nothing is evaluated, a rebind changes no view content.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.RoundedProgressBar;
import com.brarivia.hayloufun.R;

public class ItemDayTaskValueViewSingleBindingImpl extends ItemDayTaskValueViewSingleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps title, value, unit and progress bar ids to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    /**
     * It holds 0 when there is no pending work and 1 after invalidateAll. The lock guards every
     * access.
     */
    public long mDirtyFlags;

    public ItemDayTaskValueViewSingleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundedProgressBar progressBar, TextView titleView, TextView valueView, TextView unitView) {
        super(bindingComponent, root, progressBar, titleView, valueView, unitView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock used to write it, so a concurrent invalidateAll
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag must be raised before requestRebind, otherwise the rebind would find
                // nothing pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted without being stored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding is never marked dirty by a change.
        return false;
    }

}
