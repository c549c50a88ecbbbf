/*
 * Binding for the woman health record layout, with no bound variables. A single dirty flag is set
 * by invalidateAll and cleared by executeBindings. The constructor receives views that are already
 * resolved and hands them straight to the abstract parent.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityWomanHealthRecordBindingImpl extends ActivityWomanHealthRecordBinding {

    /**
     * Keys are view ids and values are slot indexes 1 to 4 in the array that a view lookup fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.rlAddMenstrualPeriod, 2);
        sViewsWithIds.put(R.ViewIds.tvText, 3);
        sViewsWithIds.put(R.ViewIds.rvMenstrualPeriod, 4);
    }

    /**
     * The parameter order must match the parent constructor exactly, because the parent stores
     * each argument into the field at the same position.
     */
    public ActivityWomanHealthRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rlAddMenstrualPeriod, RecyclerView rvMenstrualPeriod, TitleBarLayout titleBar) {
        super(bindingComponent, root, rlAddMenstrualPeriod, rvMenstrualPeriod, titleBar);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag starts at 0, so hasPendingBindings reports false until this sets bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is neither stored nor checked, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind from here.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
