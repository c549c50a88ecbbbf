/*
 * Binds a layout containing a RecyclerView and keeps a dirty flag that records whether a rebind is
 * pending. The public constructor gathers the views into an array by id. The private constructor
 * passes the RecyclerView to the parent and marks the binding dirty. Later, executeBindings only
 * clears that flag, because this class holds no variables or observed fields.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class ActivityExpensesRecordBindingImpl extends ActivityExpensesRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes to index 1 of the bindings array and index 0 holds the root, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.ViewIds.recyclerview, 1);
    }

    public ActivityExpensesRecordBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityExpensesRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Resetting to zero makes hasPendingBindings return false. The field became all ones
            // once super returned and was narrowed to 1 by the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
