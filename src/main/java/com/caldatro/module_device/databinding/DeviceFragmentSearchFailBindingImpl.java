/*
 * Concrete binding for the search-failure layout that keeps one dirty-flag word and binds no
 * variables or expressions. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reads it under the object lock, and executeBindings clears it without writing to any view. The
 * static table lists three view ids with indices 1 to 3.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentSearchFailBindingImpl extends DeviceFragmentSearchFailBinding  {

    /**
     * Set once when the class loads; three entries, numbered 1 to 3 in the order listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_search_fail_top, 1);
        sViewsWithIds.put(R.id.device_search_fail_content, 2);
        sViewsWithIds.put(R.id.tv_device_retry, 3);
    }

    public DeviceFragmentSearchFailBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, appCompatTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1 rather than ORing into them.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind through the base class; when it runs, only the flag is cleared.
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
        // No variables exist for this layout, so every id reports true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
