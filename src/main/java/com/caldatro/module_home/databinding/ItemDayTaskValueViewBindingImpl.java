/*
 * A concrete binding for item_day_task_value_view, with no variables and no observed fields. A
 * single dirty flag records pending work: invalidateAll sets it and executeBindings clears it. The
 * three-item binding calls invalidateAll and hasPendingBindings on this type for each of its
 * children.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.RoundedProgressBar;
import com.brarivia.hayloufun.R;

public class ItemDayTaskValueViewBindingImpl extends ItemDayTaskValueViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the title, value, unit and progress bar ids in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    /**
     * Only 0 and 1 are ever written here, and any non-zero value counts as pending.
     */
    public long mDirtyFlags;

    public ItemDayTaskValueViewBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundedProgressBar progressBar, TextView titleView, TextView valueView, TextView unitView) {
        super(bindingComponent, root, progressBar, titleView, valueView, unitView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all it does, because this layout has no binding expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The three-item parent asks each child this question, so a true here keeps the parent
            // pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Called directly by the three-item parent's invalidateAll as well as by callers
                // of this binding.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification is ignored.
        return false;
    }

}
