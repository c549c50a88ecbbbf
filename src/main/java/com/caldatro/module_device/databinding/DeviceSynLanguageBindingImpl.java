/*
 * Concrete binding for the language sync layout. Its table maps five ids to slots 1 to 5, while
 * the constructor forwards three views already resolved by the caller. With no variables, includes
 * or observed fields, rebinding does nothing beyond clearing the single dirty bit under
 * synchronized(this).
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.CirclePercentView;

public class DeviceSynLanguageBindingImpl extends DeviceSynLanguageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.device_textview7, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.device_textview13, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.circlePercentView, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tv_cancel, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tv_percent, 5);
    }

    public DeviceSynLanguageBindingImpl(DataBindingComponent bindingComponent, View root, CirclePercentView circlePercentView,
            TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, circlePercentView, firstTextView, secondTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the
                // next executeBindings.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
