/*
 * Concrete binding for the recovery-time layout that receives its views ready-made through the
 * constructor and holds no variables. Its lifecycle methods only set, test and clear a dirty-flag
 * word under the instance monitor; no view is written.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemSportDetailRecoverytimeBindingImpl extends ItemSportDetailRecoverytimeBinding {

    // View ids of the layout with their indexes in the mapped bindings
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 through 7 to seven layout views, including ids such as guideline and
        // tvDes that no field of the parent class holds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivIcon, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.guideline, 3);
        sViewsWithIds.put(R.ViewIds.tvRecoveryTime, 4);
        sViewsWithIds.put(R.ViewIds.tvRecoveryTimeUnit, 5);
        sViewsWithIds.put(R.ViewIds.tvDes, 6);
        sViewsWithIds.put(R.ViewIds.tvRecoveryDate, 7);
    }

    public long mDirtyFlags;

    public ItemSportDetailRecoverytimeBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, TextView tvRecoveryTime, TextView tvRecoveryDate) {
        // Views go straight to the parent's final fields. Nothing here calls invalidateAll, so
        // mDirtyFlags starts at its default of 0 and hasPendingBindings is false until
        // invalidation.
        super(bindingComponent, root, rootLayout, tvRecoveryTime, tvRecoveryDate);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this class ever sets; it stands for the whole binding being
            // stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; with only 0x1 ever set, this is the same as
            // testing that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is reported as handled and the value is dropped, because the binding
            // declares no variables to store it in.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock is the entire bind step; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
