/*
 * Concrete binding for the time layout. It passes all four views to the parent constructor and
 * tracks rebinds with one dirty flag. invalidateAll sets the flag under the lock and then requests
 * a rebind, hasPendingBindings returns whether the flag is nonzero, and executeBindings clears it.
 * No variables are bound and no fields are observed, so clearing the flag is the whole rebind.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieTimeViewBindingImpl extends ItemDetailsDailyActivitieTimeViewBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the time layout to a distinct index, numbered 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTimeValue, 3);
        sViewsWithIds.put(R.id.tvTarget, 4);
        sViewsWithIds.put(R.id.vChart, 5);
    }

    public ItemDetailsDailyActivitieTimeViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout layoutRoot, TextView titleText, TextView valueText, DailyActDetailsBarChart chart) {
        super(bindingComponent, root, layoutRoot, titleText, valueText, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses, so setting it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the synchronized block, so the flag is already set when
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
        // Returns true for any variableId without storing the value, because executeBindings reads
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so after this runs, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
