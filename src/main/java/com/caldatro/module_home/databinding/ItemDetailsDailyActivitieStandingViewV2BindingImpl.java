/*
 * Concrete binding for the v2 standing layout. Like the first version, it keeps one dirty flag
 * that invalidateAll sets before it requests a rebind, hasPendingBindings reads, and
 * executeBindings clears. It binds no variables and observes no fields, and all access to the flag
 * happens under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieStandingViewV2BindingImpl extends ItemDetailsDailyActivitieStandingViewV2Binding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has one more id than the first version, the title row, so the indices run
        // from 1 to 6 with llTitle first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvStandingValue, 4);
        sViewsWithIds.put(R.id.tvTarget, 5);
        sViewsWithIds.put(R.id.vChart, 6);
    }

    public ItemDetailsDailyActivitieStandingViewV2BindingImpl(DataBindingComponent bindingComponent, View root,
            TextView valueText, DailyActDetailsBarChart chart) {
        super(bindingComponent, root, valueText, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1L marks everything dirty, because no other bits are
                // used.
                mDirtyFlags = 0x1L;
        }
        // The flag is written before the rebind is requested, so a rebind that runs at once
        // already sees it set.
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
        // Every variableId is reported as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered in the constructor chain.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so after this hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
