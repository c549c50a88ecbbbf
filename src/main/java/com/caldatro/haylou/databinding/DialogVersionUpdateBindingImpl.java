/*
 * Concrete binding for the version update dialog that carries an id table and a dirty flag but
 * binds no expressions. Its constructor only forwards its arguments to the parent, so the dirty
 * flag starts at zero and no rebind is queued until invalidateAll is called.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.title, 1);
        sViewsWithIds.put(R.ViewIds.message, 2);
        sViewsWithIds.put(R.ViewIds.btn_cancel, 3);
        sViewsWithIds.put(R.ViewIds.btn_submit, 4);
        sViewsWithIds.put(R.ViewIds.ivIcon, 5);
    }

    public DialogVersionUpdateBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough to make hasPendingBindings true. requestRebind
                // then schedules executeBindings, which clears the bit again.
                mDirtyFlags = 0x1;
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
        // The variable is neither checked against variableId nor stored, and every call returns
        // true.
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
    // dirty flag
    public  long mDirtyFlags;
}
