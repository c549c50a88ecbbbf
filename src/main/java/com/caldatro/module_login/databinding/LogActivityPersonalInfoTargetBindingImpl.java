/*
 * Concrete binding for the personal-info target layout that forwards its views to the abstract
 * holder and runs an empty bind step. A dirty flag records pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityPersonalInfoTargetBindingImpl extends LogActivityPersonalInfoTargetBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each of the nine view ids to an index from 1 to 9; ids without a matching field,
        // such as the two title texts, are listed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTitleTips, 2);
        sViewsWithIds.put(R.id.ll_step_value, 3);
        sViewsWithIds.put(R.id.tv_step_value, 4);
        sViewsWithIds.put(R.id.ll_cal_value, 5);
        sViewsWithIds.put(R.id.tv_cal_value, 6);
        sViewsWithIds.put(R.id.ll_duration_value, 7);
        sViewsWithIds.put(R.id.tv_duration_value, 8);
        sViewsWithIds.put(R.id.tvContinue, 9);
    }
    public long mDirtyFlags;
    public LogActivityPersonalInfoTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull LinearLayoutCompat llStepValue, @NonNull LinearLayoutCompat llCalValue, @NonNull LinearLayoutCompat llDurationValue, @NonNull TextView tvStepValue, @NonNull TextView tvCalValue, @NonNull TextView tvDurationValue, @NonNull TextView tvContinue) {
        super(bindingComponent, root, llStepValue, llCalValue, llDurationValue, tvStepValue, tvCalValue, tvDurationValue, tvContinue);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as dirty, so 1 marks the whole binding; the lock orders
                // this write with hasPendingBindings and executeBindings, and requestRebind runs
                // after the lock is released.
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
