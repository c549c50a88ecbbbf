/*
 * Concrete binding for the edit-mode title bar. It holds no variables or bound expressions and
 * keeps a single dirty bit, so the framework knows when a rebind is pending.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceTodoEditTitleBindingImpl extends DeviceTodoEditTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only titleCheckbox and tvTitle get reference slots here, at indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleCheckbox, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    public long mDirtyFlags;

    public DeviceTodoEditTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            CheckBox titleCheckbox, ConstraintLayout titleLayout) {
        super(bindingComponent, root, titleCheckbox, titleLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock. requestRebind then schedules executeBindings, which clears
                // it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so every change notification is reported as
            // unhandled.
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all that binding does here, because this class writes nothing to
            // its views.
            mDirtyFlags = 0;
        }
    }
}
