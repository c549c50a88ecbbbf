/*
 * A concrete binding for the progress-bar value layout with no variables and no observed fields.
 * Its dirty flag is its only state: invalidateAll sets it and executeBindings clears it. When this
 * binding is one of the items of ItemDayTaskValueViewTwoBinding, the parent queries it through
 * hasPendingBindings.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.RoundedProgressBar;
import com.brarivia.hayloufun.R;

public class ItemDayTaskValueView2BindingImpl extends ItemDayTaskValueView2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts title, value, unit and the progress bar into slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    /**
     * Non-zero while a rebind is pending. Only the values 0 and 1 are ever written here.
     */
    public long mDirtyFlags;

    public ItemDayTaskValueView2BindingImpl(DataBindingComponent bindingComponent, View root,
            RoundedProgressBar progressBar, TextView titleView, TextView valueView, TextView unitView) {
        super(bindingComponent, root, progressBar, titleView, valueView, unitView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound from expressions, executing only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A parent binding reads this to decide whether its own children still need work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set first so the rebind requested next sees pending work.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind here.
        return false;
    }

}
