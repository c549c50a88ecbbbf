/*
 * Gives the heart rate totals item binding its runtime behavior; the parent stores the eight views
 * passed in and finds eight more by id itself. mDirtyFlags holds one bit under the instance lock:
 * invalidateAll sets it and then requests a rebind after the lock is released, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemDetailsHrmTotalYmwdViewBindingImpl extends ItemDetailsHrmTotalYmwdViewBinding  {

    // Lists only the eight views passed to the constructor, indexed 1 to 8 in layout order; the
    // views the parent finds by id have no entry.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCard1, 1);
        sViewsWithIds.put(R.id.tvHrmScope, 2);
        sViewsWithIds.put(R.id.tvHrmScopeValue, 3);
        sViewsWithIds.put(R.id.vHrmScopeValueUnit, 4);
        sViewsWithIds.put(R.id.rlCard2, 5);
        sViewsWithIds.put(R.id.tvHrmAverage, 6);
        sViewsWithIds.put(R.id.tvHrmAverageValue, 7);
        sViewsWithIds.put(R.id.tvHrmAverageValueUnit, 8);
    }

    public ItemDetailsHrmTotalYmwdViewBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rlCard1, LinearLayout rlCard2, TextView tvHrmScope, TextView tvHrmScopeValue, TextView vHrmScopeValueUnit, TextView tvHrmAverage, TextView tvHrmAverageValue, TextView tvHrmAverageValueUnit) {
        super(bindingComponent, root, rlCard1, rlCard2, tvHrmScope, tvHrmScopeValue, vHrmScopeValueUnit, tvHrmAverage, tvHrmAverageValue, tvHrmAverageValueUnit);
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

    // Stores nothing and returns true for any variable id.
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // No observable field is tracked, so every change is reported as not handled.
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
