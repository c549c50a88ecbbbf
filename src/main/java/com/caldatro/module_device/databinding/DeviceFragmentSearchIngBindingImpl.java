/*
 * Concrete binding for the search-in-progress layout. It has no variables and no expressions, so
 * its only state is a single dirty bit. invalidateAll sets that bit and requests a rebind, and
 * executeBindings clears it; both touch the bit while holding this object's monitor.
 * hasPendingBindings reports true for the whole span between those two calls.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentSearchIngBindingImpl extends DeviceFragmentSearchIngBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id an index from 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_search_top, 1);
        sViewsWithIds.put(R.id.device_searching_tv_title, 2);
        sViewsWithIds.put(R.id.device_searching_tv_tip, 3);
        sViewsWithIds.put(R.id.cl_device_spread_view, 4);
        sViewsWithIds.put(R.id.device_spread_view, 5);
    }

    public DeviceFragmentSearchIngBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView tvTitle, AppCompatTextView tvTip) {
        super(bindingComponent, root, tvTitle, tvTip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. requestRebind then schedules executeBindings, which resets
                // the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes, so it always sees the latest
            // value of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count is 0), so no observable change can ever
        // require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings
            // becomes false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
