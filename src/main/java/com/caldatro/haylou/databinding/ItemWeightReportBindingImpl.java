/*
 * Concrete binding for the weight report item layout that holds no variables and writes nothing to
 * its views, so its only state is a dirty flag. invalidateAll sets the flag to 1 and asks the base
 * class for a rebind, hasPendingBindings reads it, and executeBindings sets it back to 0. For
 * example, a call to invalidateAll makes hasPendingBindings return true until the next
 * executeBindings runs.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemWeightReportBindingImpl extends ItemWeightReportBinding {

    /**
     * Assigns the slot numbers 1 through 9 to nine layout view ids, filled once when the class is
     * loaded.
     */
    @Nullable
    public static final SparseIntArray idMap;
    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.iv_weight_report_item_icon, 1);
        idMap.put(R.id.tv_weight_report_item_name, 2);
        idMap.put(R.id.tv_weight_report_item_data, 3);
        idMap.put(R.id.tv_weight_report_item_data_unit, 4);
        idMap.put(R.id.iv_expand_status, 5);
        idMap.put(R.id.tv_standard_value, 6);
        idMap.put(R.id.expandable_layout, 7);
        idMap.put(R.id.multi_progress, 8);
        idMap.put(R.id.tv_weight_report_item_desc, 9);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; every access in this class holds
     * the lock on this instance.
     */
    public long mDirtyFlags;

    public ItemWeightReportBindingImpl(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
