/*
 * Manages rebind state for the personal info notification view. invalidateAll marks a pending full
 * rebind and requests it, executeBindings clears the mark, and hasPendingBindings reads it under
 * the same lock. Nothing is written to the views during a rebind.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewNotificationPersonalInfoViewBindingImpl extends ViewNotificationPersonalInfoViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns tvTitle, tvSetting and tvClose the indexes 1, 2 and 3.
        sViewsWithIds.put(R.ViewIds.tvTitle, 1);
        sViewsWithIds.put(R.ViewIds.tvSetting, 2);
        sViewsWithIds.put(R.ViewIds.tvClose, 3);
    }

    /**
     * Guarded by this object's monitor. 0x1 marks a pending rebind, and 0 marks none.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ViewNotificationPersonalInfoViewBindingImpl(DataBindingComponent _bindingComponent,
                                                       View _root, ConstraintLayout root, TextView textView1, TextView textView2) {
        // Passes both text views and the container up, where they become final fields.
        super(_bindingComponent, _root, root, textView1, textView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any variable id without keeping the value.
        return variableSet;
    }
}
