/*
 * Takes the frame container as a constructor argument and passes it straight to the abstract
 * binding, so the caller must supply a view already found in the activity_capture layout. The
 * dirty-flag methods follow a single-flag pattern. The constructor does not call invalidateAll, so
 * mDirtyFlags stays at its default 0, and hasPendingBindings reports false until invalidateAll
 * runs.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_qrcode_container, 1);
        sViewsWithIds.put(R.id.head_left, 2);
        sViewsWithIds.put(R.id.head_middle, 3);
    }

    public ActivityCaptureBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flQrcodeContainer) {
        // root and flQrcodeContainer are stored as given, and their relation is left to the
        // caller.
        super(bindingComponent, root, flQrcodeContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and schedules executeBindings through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only a nonzero flag counts as pending, and before any invalidateAll the flag is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
