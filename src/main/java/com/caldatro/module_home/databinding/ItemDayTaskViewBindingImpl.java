/*
 * Concrete binding for item_day_task_view that holds no variables, observes no fields and
 * evaluates no expressions. Its whole job is tracking whether a rebind is pending. invalidateAll
 * raises the single flag bit and schedules a rebind, and executeBindings only clears that bit.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemDayTaskViewBindingImpl extends ItemDayTaskViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Eighteen views are registered by id at indices 1 to 18; index 0 is the root, and no
        // included layouts are declared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.tvStepText, 4);
        sViewsWithIds.put(R.id.tvStepTextUnit, 5);
        sViewsWithIds.put(R.id.tvRightTop, 6);
        sViewsWithIds.put(R.id.tvRightTopText, 7);
        sViewsWithIds.put(R.id.tvRightTopTextUnit, 8);
        sViewsWithIds.put(R.id.tvLeftBottom, 9);
        sViewsWithIds.put(R.id.tvLeftBottomMinute, 10);
        sViewsWithIds.put(R.id.tvLeftBottomMinuteUnit, 11);
        sViewsWithIds.put(R.id.activeGroup, 12);
        sViewsWithIds.put(R.id.tvLeftBottomGroup, 13);
        sViewsWithIds.put(R.id.tvRightTopGroup, 14);
        sViewsWithIds.put(R.id.tvStanding, 15);
        sViewsWithIds.put(R.id.tvStandingText, 16);
        sViewsWithIds.put(R.id.tvStandingTextUnit, 17);
        sViewsWithIds.put(R.id.tetracyclicView, 18);
    }

    public ItemDayTaskViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only bit in use, and it means everything is dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all there is to do; with no bound expressions, no view is
            // touched.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
