/*
 * Concrete binding for base_pop_layout_item with no variables and no id map. A dirty flag set by
 * invalidateAll and cleared by executeBindings is its only state, and hasPendingBindings reports
 * whether the flag is nonzero.
 */
package com.caldatro.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BasePopLayoutItemBindingImpl extends BasePopLayoutItemBinding {
    /**
     * Guarded by synchronized(this) in each method shown here.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public BasePopLayoutItemBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The int 1 is widened to long; any nonzero value makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since no observable fields are registered.
        return false;
    }
}
