/*
 * Concrete binding for the message-setting layout that tracks one dirty-flag word and binds no
 * variables or expressions. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reads it under the same lock, and executeBindings resets it without writing to any view. The
 * static table lists seven view ids with indices 1 to 7 in order.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentMsgSettingBindingImpl extends DeviceFragmentMsgSettingBinding  {

    /**
     * Set once in the static block; the indices count up from 1 in the order the ids are listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_bind_top, 1);
        sViewsWithIds.put(R.id.tv_device_bind_state, 2);
        sViewsWithIds.put(R.id.tv_device_bind_tip, 3);
        sViewsWithIds.put(R.id.ivDeviceWatchband, 4);
        sViewsWithIds.put(R.id.ivDeviceWatchCircle, 5);
        sViewsWithIds.put(R.id.ivDeviceWatchSquare, 6);
        sViewsWithIds.put(R.id.device_tv_apply_msg, 7);
    }

    public DeviceFragmentMsgSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView appCompatTextView2, ImageView appCompatTextView3, AppCompatImageView appCompatTextView4) {
        super(bindingComponent, root, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with 0x1 instead of ORing, so any earlier bits are
                // discarded.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind; at that point executeBindings only clears the
        // flag.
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
        // No variables exist for this layout, so every id is reported as handled and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no change can mark anything
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
