/*
 * Concrete sports-load binding that takes its bar and text views through the constructor and has
 * no variables to bind. It keeps a dirty-flag word under the instance monitor: invalidateAll marks
 * it and requests a rebind, and executeBindings clears it without updating any view.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.hayloufun.sport.v2.view.SportsLoadBarView;
import com.brarivia.hayloufun.R;

public class ItemSportDetailSportsloadBindingImpl extends ItemSportDetailSportsloadBinding {

    // View ids of the layout with their indexes in the mapped bindings
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six layout ids with slots 1 through 6; ivIcon, tvTitle and bmiStatusBlock have slots but
        // no field in the parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivIcon, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.tvValue, 3);
        sViewsWithIds.put(R.ViewIds.tvBmiStatus, 4);
        sViewsWithIds.put(R.ViewIds.barView, 5);
        sViewsWithIds.put(R.ViewIds.bmiStatusBlock, 6);
    }

    public long mDirtyFlags;

    public ItemSportDetailSportsloadBindingImpl(DataBindingComponent bindingComponent, View root,
            SportsLoadBarView barView, TextView tvValue, TextView tvBmiStatus) {
        // Forwards the three views unchanged. mDirtyFlags keeps its default 0 because no
        // invalidation happens during construction.
        super(bindingComponent, root, barView, tvValue, tvBmiStatus);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single "all stale" bit. requestRebind is called only after the lock has
            // been released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same monitor that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for any id while storing nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind pass consists only of clearing the flag, so repeated calls have no further
            // effect.
            mDirtyFlags = 0;
        }
    }
}
