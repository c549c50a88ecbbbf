/*
 * Concrete binding for the search-success layout. It carries no variables or expressions, so its
 * state is one dirty bit. invalidateAll sets the bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether the bit is set. All three read or write mDirtyFlags
 * only while holding this object's monitor.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceFragmentSearchSuccessBindingImpl extends DeviceFragmentSearchSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns indices 1 to 4 to the container, the image, the tip and the list ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.imgSearching, 2);
        sViewsWithIds.put(R.id.tvSearchingTips, 3);
        sViewsWithIds.put(R.id.device_search_success_list, 4);
    }

    public DeviceFragmentSearchSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView searchSuccessList, ImageView imgSearching, LinearLayout llSearch,
            TextView tvSearchingTips) {
        // Passes the four views through in the base constructor's order.
        super(bindingComponent, root, searchSuccessList, imgSearching, llSearch, tvSearchingTips);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1. The pass that requestRebind schedules is the only
                // place that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. With only flag 0x1 in use, that means between
            // an invalidateAll call and the next pass.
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
        // No observables are registered, so every change notice returns false and marks nothing
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the dirty state to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
