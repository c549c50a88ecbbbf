/*
 * Concrete binding for common_blank that holds no variables and watches no fields, so its only
 * state is one dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.caldatro.lib_common.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class CommonBlankBindingImpl extends CommonBlankBinding  {

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings, and every read and write takes the
     * instance lock.
     */
    public long mDirtyFlags;

    public CommonBlankBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
