/*
 * Concrete binding for item_woman_menstrual_volume_layout whose only state is a dirty-flag word
 * guarded by the instance lock. invalidateAll sets it to one and requests a rebind.
 * executeBindings resets it to zero without touching any view. hasPendingBindings is true only
 * while it is non-zero.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemWomanMenstrualVolumeLayoutBindingImpl extends ItemWomanMenstrualVolumeLayoutBinding {

    /**
     * Static and filled once at class load. It gives the five view ids distinct indexes 1 through
     * 5, in the order tvStatus, stateLayout, ivState1, ivState2, ivState3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.stateLayout, 2);
        sViewsWithIds.put(R.id.ivState1, 3);
        sViewsWithIds.put(R.id.ivState2, 4);
        sViewsWithIds.put(R.id.ivState3, 5);
    }

    public ItemWomanMenstrualVolumeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout stateLayout, AppCompatImageView ivState1, AppCompatImageView ivState2,
            AppCompatImageView ivState3, TextView tvStatus) {
        // Hands the five views to the base class, which keeps them in its final fields.
        super(bindingComponent, root, stateLayout, ivState1, ivState2, ivState3, tvStatus);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
