/*
 * Concrete binding for a layout whose one bound view is a TextView; it has no variables or
 * observed fields, so rebinding only sets and clears a dirty bit in mDirtyFlags.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DailyManageFilterPopItemBindingImpl extends DailyManageFilterPopItemBinding  {

    /**
     * A nonzero value means a rebind is still owed. Every read and write in this class happens
     * under the instance lock.
     */
    public long mDirtyFlags;

    public DailyManageFilterPopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tvItem) {
        super(bindingComponent, root, tvItem);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 marks the whole layout stale, so hasPendingBindings reports true until
                // executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
