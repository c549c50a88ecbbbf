/*
 * Concrete binding for the edit-card layout: it maps the title bar and the list to slots 1 and 2,
 * with the root at slot 0, and passes them to the base class. It has no variables or observed
 * fields, so its single dirty bit 0x1 only records that a refresh was requested, and
 * executeBindings just clears it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityEditCardBindingImpl extends ActivityEditCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indices cast in the private constructor: titleBar goes
        // to bindings[1] and recyclerView to bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityEditCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 3 covers the root at slot 0 plus the two id-tagged views; null means
        // the layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityEditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass.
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
        // Reports pending work while the 0x1 bit set by invalidateAll has not yet been cleared by
        // executeBindings.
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
        // With no observed fields there is nothing to turn into a dirty bit, so every notice is
        // ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
