/*
 * Concrete binding for the step layout, with one dirty flag and no bound variables. invalidateAll
 * sets the flag under the lock and then requests a rebind, hasPendingBindings returns whether the
 * flag is nonzero, and executeBindings clears it. The class watches no observable fields, so only
 * invalidateAll makes the binding dirty.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieStepViewBindingImpl extends ItemDetailsDailyActivitieStepViewBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the step layout to a distinct index, numbered 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStepValue, 3);
        sViewsWithIds.put(R.id.tvTarget, 4);
        sViewsWithIds.put(R.id.vChart, 5);
    }

    public ItemDetailsDailyActivitieStepViewBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView titleText, TextView valueText, DailyActDetailsBarChart chart) {
        super(bindingComponent, root, titleText, valueText, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag has been set.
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
        // Every variableId returns true and nothing is stored, because executeBindings reads no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
