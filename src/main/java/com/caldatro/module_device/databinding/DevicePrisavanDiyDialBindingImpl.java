/*
 * Concrete binding for the DIY dial layout, with no variables and no observed fields. A single bit
 * in mDirtyFlags tracks whether a rebind was requested: invalidateAll sets it and schedules one,
 * and executeBindings clears it without updating any view.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DevicePrisavanDiyDialBindingImpl extends DevicePrisavanDiyDialBinding {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take indices 1 to 11, and index 0 is given to no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.device_textview6, 6);
        sViewsWithIds.put(R.id.select_pic, 7);
        sViewsWithIds.put(R.id.device_textview40, 8);
        sViewsWithIds.put(R.id.btnComfirm, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.ct_root, 11);
    }

    /**
     * The local field count is passed through unchanged. onFieldChange below ignores every field
     * whatever the count is.
     */
    public DevicePrisavanDiyDialBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value reads as pending until
                // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notification returns false and leaves the flags
        // unchanged.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the whole of the binding work, because no view
            // here takes a bound value.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	public long mDirtyFlags;
}
