/*
 * Concrete binding for the shared empty state layout that carries no variables, so binding never
 * changes its views. invalidateAll sets the dirty flag to 1 and requests a rebind,
 * hasPendingBindings returns true while the flag is nonzero, and executeBindings clears it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LayoutCommonEmptyViewBindingImpl extends LayoutCommonEmptyViewBinding {

    @Nullable
    public static final SparseIntArray idMap;
    static {
        // Assigns slots 1 and 2 to the two layout view ids, once per class load.
        idMap = new SparseIntArray();
        idMap.put(R.id.iv_record_empty, 1);
        idMap.put(R.id.tv_empty, 2);
    }

    /**
     * Only ever 0 or 1 in this class, and accessed only under the lock on this instance.
     */
    public long mDirtyFlags;

    public LayoutCommonEmptyViewBindingImpl(View root, AppCompatImageView ivRecordEmpty, AppCompatTextView tvEmpty, DataBindingComponent bindingComponent) {
        // Keeps the root-first argument order of the parent constructor.
        super(root, ivRecordEmpty, tvEmpty, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
