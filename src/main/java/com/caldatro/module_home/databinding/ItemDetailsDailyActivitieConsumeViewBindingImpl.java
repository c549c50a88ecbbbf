/*
 * Concrete binding for the daily consume layout; it exposes the parent's four views and keeps only
 * a dirty bit in mDirtyFlags. invalidateAll sets the bit and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings resets it without assigning any view
 * property.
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

public class ItemDetailsDailyActivitieConsumeViewBindingImpl extends ItemDetailsDailyActivitieConsumeViewBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids with indexes 1 to 5; the table is static, so all instances share it.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvConsumeValue, 3);
        sViewsWithIds.put(R.id.tvTarget, 4);
        sViewsWithIds.put(R.id.vChart, 5);
    }

    public ItemDetailsDailyActivitieConsumeViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, TextView titleText, TextView consumeValue, DailyActDetailsBarChart chart) {
        super(bindingComponent, root, rootLayout, titleText, consumeValue, chart);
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
        // Any id is accepted and the value discarded, so callers get true even though nothing
        // changes.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
