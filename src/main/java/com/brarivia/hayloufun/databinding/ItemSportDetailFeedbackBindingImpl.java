/*
 * Provides the concrete binding for item_sport_detail_feedback, which has no variables,
 * expressions or observed fields. Its rebind cycle therefore tracks a single dirty bit.
 * invalidateAll sets that bit and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemSportDetailFeedbackBindingImpl extends ItemSportDetailFeedbackBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the set of pending-change bits. Every read and write here happens while synchronized
     * on this binding.
     */
    public long mDirtyFlags;
    static {
        // Maps five view IDs to binding slots 1 through 5. Three of them, ivIcon, tvTitle and
        // guideline, have no field in the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivIcon, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.guideline, 3);
        sViewsWithIds.put(R.ViewIds.ivFeedIcon, 4);
        sViewsWithIds.put(R.ViewIds.tvFeed, 5);
    }

    public ItemSportDetailFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, ImageView ivFeedIcon, TextView tvFeed) {
        super(bindingComponent, root, rootLayout, ivFeedIcon, tvFeed);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock, but the answer is returned after leaving it, so
            // it may be stale by the time the caller acts on it.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
