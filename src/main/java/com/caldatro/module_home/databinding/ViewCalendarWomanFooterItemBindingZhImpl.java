/*
 * Another concrete binding for the footer layout, holding no variables. A lock-guarded dirty flag
 * is set by invalidateAll, reported by hasPendingBindings and reset by executeBindings, and the
 * constructor passes the three text views to the parent.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarWomanFooterItemBindingZhImpl extends ViewCalendarWomanFooterItemBinding  {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Initialized once with the class, holding four id-to-slot entries numbered 1 to 4 for all
        // instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText1, 1);
        sViewsWithIds.put(R.id.tvText2, 2);
        sViewsWithIds.put(R.id.tvText3, 3);
        sViewsWithIds.put(R.id.tvText4, 4);
    }

    public ViewCalendarWomanFooterItemBindingZhImpl(DataBindingComponent bindingComponent, View root,
            TextView text1, TextView text2, TextView text3) {
        super(bindingComponent, root, text1, text2, text3);
    }

    /**
     * Flags the binding dirty, then requests a rebind after leaving the synchronized block.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flag.
     */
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

    /**
     * There is nothing to bind, so the pass ends once the flag is zero.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
