/*
 * Implements the sport details binding with no variables or expressions. titleBar takes slot 1,
 * rvSportDetails slot 2 and the root slot 0, out of the 3 slots that mapBindings fills. Its dirty
 * state is a single bit that invalidateAll sets and executeBindings clears, so the only work after
 * construction is scheduling an empty rebind.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public class ActivitySportDetailsV2BindingImpl extends ActivitySportDetailsV2Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.titleBar, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rvSportDetails, 2);
    }

    public ActivitySportDetailsV2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySportDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the view with id rvSportDetails, in
        // slot 2, becomes recyclerView.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root, after the root's mapping tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input: with no tracked fields, no change marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
