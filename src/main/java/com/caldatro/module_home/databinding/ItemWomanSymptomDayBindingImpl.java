/*
 * Concrete binding for item_woman_symptom_day that keeps its pending-work state in one dirty-flag
 * word under the instance lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it without updating views, and hasPendingBindings reports it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemWomanSymptomDayBindingImpl extends ItemWomanSymptomDayBinding {

    /**
     * Static table built once when the class loads, giving ivLogo and tvTitle the indexes 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public ItemWomanSymptomDayBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, AppCompatImageView ivLogo, AppCompatTextView tvTitle) {
        super(bindingComponent, root, rootLayout, ivLogo, tvTitle);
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
            // Reads the flag under the same lock the writers use, so a value half-way through an
            // update is never seen.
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
        // With no observed fields, a change report never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
