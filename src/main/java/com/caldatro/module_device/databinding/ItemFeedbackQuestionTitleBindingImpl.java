/*
 * Concrete binding for the feedback title item, which declares no variables or observables, so its
 * whole bind cycle is one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemFeedbackQuestionTitleBindingImpl extends ItemFeedbackQuestionTitleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Records the three view ids that carry ids in the layout, with values 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tvReddot, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.tvOptional, 3);
    }
    public long mDirtyFlags;

    public ItemFeedbackQuestionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, TextView tvOptional, TextView tvReddot, TextView tvTitle){
        super(bindingComponent, root, tvOptional, tvReddot, tvTitle);
    }

    @Override
    public final void executeBindings() {
        // Locking on this keeps the flag consistent with invalidateAll and hasPendingBindings on
        // other threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, since no variable is bound to a view.
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never marks the binding dirty.
        return false;
    }
}
