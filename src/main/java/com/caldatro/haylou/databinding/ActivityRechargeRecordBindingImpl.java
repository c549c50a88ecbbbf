/*
 * Wires the recharge-record layout to its binding. mapBindings fills a two-slot array from the
 * static table, with the LinearLayout root in slot 0 and the recyclerview in slot 1, and slot 1
 * becomes the superclass's recyclerView field. The flag methods share mDirtyFlags under
 * synchronized(this), and since nothing is bound, executeBindings only clears it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding {
    /**
     * Pending-bind bitmask guarded by the object's lock.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The recyclerview id maps to slot 1, the slot the constructor casts to RecyclerView.
        viewIds.put(R.ViewIds.recyclerview, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any variable id.
        return true;
    }

    public ActivityRechargeRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: root plus one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ActivityRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set to 1 under the lock before the rebind is requested, so a pending bind is
        // visible at once.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all a bind does here, because no variables or fields feed any view.
            this.mDirtyFlags = 0L;
        }
    }
}
