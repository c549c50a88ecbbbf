/*
 * Concrete binding for the v2 layout, keeping a single dirty bit in mDirtyFlags under
 * synchronized(this). invalidateAll sets the bit and then requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. setVariable and onFieldChange ignore their inputs, so
 * nothing supplied to the binding reaches the views.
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

public class ItemDetailsDailyActivitieConsumeViewV2BindingImpl extends ItemDetailsDailyActivitieConsumeViewV2Binding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids with indexes 1 to 6; compared with the non-v2 table, the extra llTitle entry at
        // index 1 shifts the others up by one.
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvConsumeValue, 4);
        sViewsWithIds.put(R.id.tvTarget, 5);
        sViewsWithIds.put(R.id.vChart, 6);
    }

    public ItemDetailsDailyActivitieConsumeViewV2BindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout titleLayout, TextView titleText, TextView consumeValue, DailyActDetailsBarChart chart) {
        // The titleText and consumeValue arguments land in the parent's valueView and targetView
        // fields.
        super(bindingComponent, root, titleLayout, titleText, consumeValue, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
