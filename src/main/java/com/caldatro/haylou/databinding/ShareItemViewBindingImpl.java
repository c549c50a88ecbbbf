/*
 * Concrete binding for the share item layout that stores no variables, so the binding pass never
 * writes to the icon or the name. A dirty flag drives the cycle: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings returns true while it is nonzero, and executeBindings
 * clears it.
 */
package com.caldatro.haylou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Unlike the other implementations here, it keeps no id map (the mapper finds the icon and the name by id).
 */
public class ShareItemViewBindingImpl extends ShareItemViewBinding {

    /**
     * Each read and write in this class happens under the lock on this instance, and only 0 or 1
     * is ever stored.
     */
    public long mDirtyFlags;

    public ShareItemViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView shareItemIcon, TextView shareItemName) {
        super(bindingComponent, root, shareItemIcon, shareItemName);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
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
        // Returns false for any field, so nothing observed here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
