/*
 * Concrete binding for the standing item layout. It binds no variables and keeps a single dirty
 * flag, so a rebind only clears that flag. invalidateAll marks the flag and asks the base class to
 * schedule a rebind, hasPendingBindings reports it, and executeBindings resets it. Every method
 * here reads or writes the flag under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieStandingViewBindingImpl extends ItemDetailsDailyActivitieStandingViewBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its own index, numbered 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStandingValue, 3);
        sViewsWithIds.put(R.id.tvTarget, 4);
        sViewsWithIds.put(R.id.vChart, 5);
    }

    public ItemDetailsDailyActivitieStandingViewBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView valueText, DailyActDetailsBarChart chart) {
        super(bindingComponent, root, valueText, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class ever sets, so any nonzero value means a full
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the synchronized block, so the flag is already set by the time
        // the rebind is scheduled.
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
        // Returns true for every variableId and keeps nothing, so no variable ever reaches
        // executeBindings.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so the views keep
            // whatever callers set through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
