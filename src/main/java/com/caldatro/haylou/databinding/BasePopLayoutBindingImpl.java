/*
 * Fills BasePopLayoutBinding from an inflated view tree: the FrameLayout root takes slot 0 and the
 * view with ID recyclerView takes slot 1. With no variables or expressions, invalidateAll only
 * sets bit 0x1 and schedules a pass, and executeBindings only clears that bit again.
 */
package com.caldatro.haylou.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class BasePopLayoutBindingImpl extends BasePopLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.recyclerView, 1);
    }

    public BasePopLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots, the root plus recyclerView, with null for includes because none are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BasePopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x1 and schedules a first pass.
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
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; afterwards hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
