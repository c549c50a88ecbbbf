/*
 * Concrete binding for activity_successfully_move_in, holding no variables and updating no views.
 * mapBindings fills a two-slot array with the LinearLayout root and the btn_complete button. The
 * constructor checks their types, records this binding on the root and marks it dirty.
 * invalidateAll sets the single dirty bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under a lock on this binding.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySuccessfullyMoveInBindingImpl extends ActivitySuccessfullyMoveInBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_complete, 1);
    }

    public ActivitySuccessfullyMoveInBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 2 slots: the root at 0 and btn_complete at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySuccessfullyMoveInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // views without a field are only type-checked
        android.widget.Button btnComplete = (android.widget.Button) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind runs executeBindings once and clears it.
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
        // Returns true whatever the id, because there are no variables to reject or store.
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
            // Only resets the flag; nothing in the layout depends on bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
