/*
 * Gives the week title binding its dirty-flag cycle. invalidateAll sets bit 0x1 and requests a
 * rebind, hasPendingBindings reports any nonzero flag, and executeBindings resets the flag to 0,
 * each under the instance lock. The layout has no variables, so executing bindings changes no
 * views.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarWeekTitleBindingImpl extends ViewCalendarWeekTitleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Records seven legend text ids with the indexes 1 to 7; none of them becomes a field on
        // the binding.
        viewIdMap.put(R.ViewIds.legendText1, 1);
        viewIdMap.put(R.ViewIds.legendText2, 2);
        viewIdMap.put(R.ViewIds.legendText3, 3);
        viewIdMap.put(R.ViewIds.legendText4, 4);
        viewIdMap.put(R.ViewIds.legendText5, 5);
        viewIdMap.put(R.ViewIds.legendText6, 6);
        viewIdMap.put(R.ViewIds.legendText7, 7);
    }

    public ViewCalendarWeekTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout legendLayout) {
        super(bindingComponent, root, legendLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the synchronized block ends, which keeps requestRebind
        // outside this instance's lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, and only 0x1 is ever written here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as causing no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
