/*
 * Implements the move-in-card loading binding over a FrameLayout root with seven id-mapped views,
 * three of which become the parent's fields. The constructor fills an 8-slot array, passes slots
 * 2, 3 and 5 up, type-checks the other four, tags the root and marks itself dirty. executeBindings
 * later only clears that mark.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivityMoveInCardLoadingBindingImpl extends ActivityMoveInCardLoadingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these puts, not the field order: iv_card is 2, progressbar 3 and
        // tv_card_title 5, which matches the casts passed to the parent.
        sViewsWithIds.put(R.ViewIds.iv_hand, 1);
        sViewsWithIds.put(R.ViewIds.iv_card, 2);
        sViewsWithIds.put(R.ViewIds.progressbar, 3);
        sViewsWithIds.put(R.ViewIds.iv_back, 4);
        sViewsWithIds.put(R.ViewIds.tv_card_title, 5);
        sViewsWithIds.put(R.ViewIds.tv_opening, 6);
        sViewsWithIds.put(R.ViewIds.tv_tip, 7);
    }

    public ActivityMoveInCardLoadingBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMoveInCardLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            );
        // the views without fields are only type-checked
        ImageView backImage = (ImageView) bindings[4];
        ImageView handImage = (ImageView) bindings[1];
        TextView openingText = (TextView) bindings[6];
        TextView tipText = (TextView) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state. hasPendingBindings checks only zero versus
            // nonzero, so the earlier values, all ones after super and then 1 after invalidateAll,
            // matter only in being nonzero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
