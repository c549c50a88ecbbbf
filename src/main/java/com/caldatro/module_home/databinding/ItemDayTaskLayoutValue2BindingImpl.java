/*
 * Binding for the day task item layout, which has no variables, so its state is one dirty bit. A
 * static table gives the three text views indices 1 to 3. The methods set, report and clear that
 * bit under the instance lock, and executeBindings writes nothing to the views.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDayTaskLayoutValue2BindingImpl extends ItemDayTaskLayoutValue2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The indices follow the order title, value, unit, which differs from the constructor's
        // argument order of title, unit, value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
    }

    /**
     * The views are forwarded unchanged to the parent, which stores them in its public fields.
     */
    public ItemDayTaskLayoutValue2BindingImpl(DataBindingComponent bindingComponent, View root
            , TextView tvTitle
            , TextView tvUnit
            , TextView tvValue
            ) {
        super(bindingComponent, root
            , tvTitle
            , tvUnit
            , tvValue
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the single tracked bit; requestRebind afterwards schedules the pass that
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing, and answers true for every id and value.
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
            // The only effect of a binding pass is to clear the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
