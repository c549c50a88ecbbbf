/*
 * Binds the select-photo dialog layout, which has no variables to evaluate. A single dirty flag,
 * read and written under the instance lock, records whether a rebind is pending. invalidateAll
 * raises the flag and then asks for a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class LogDialogSelectPhotoBindingImpl extends LogDialogSelectPhotoBinding  {

    /**
     * Maps the five dialog view IDs to the indices 1 through 5, in the order they are put here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tvCamera, 1);
        sViewsWithIds.put(R.ViewIds.vLine1, 2);
        sViewsWithIds.put(R.ViewIds.tvPhoto, 3);
        sViewsWithIds.put(R.ViewIds.vLine2, 4);
        sViewsWithIds.put(R.ViewIds.tvCancel, 5);
    }

    public LogDialogSelectPhotoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The flag is set before requestRebind, so a hasPendingBindings call made after the request
     * already sees 0x1 rather than 0.
     */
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

    /**
     * Keeps no variable and answers true whatever ID or value is passed in.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0; no view is read or written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
