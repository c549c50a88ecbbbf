/*
 * Ties the order-list layout's views to this binding. The static table tells mapBindings which
 * view goes into which slot of the bindings array, and the constructor passes slot 1 to the
 * superclass and tags the root. The dirty-flag methods then report and clear pending work under
 * the object's lock. No variables or observed fields are bound, so a rebind only resets the flag.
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

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {
    /**
     * Pending-bind bitmask, read and written only inside synchronized(this); any nonzero value
     * means a rebind is still due.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 of the bindings array is always the root, so the one mapped view takes slot 1.
        viewIds.put(R.ViewIds.recyclerview, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true comes back for every variable id.
        return true;
    }

    public ActivityOrderListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 2 sizes the bindings array: the root in slot 0 plus the recyclerview in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // All bits are set before invalidateAll narrows the value to 1, so hasPendingBindings is
        // true from construction on.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
            // With no variables to apply, a rebind only zeroes the flags, which makes
            // hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }
}
