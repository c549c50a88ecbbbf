/*
 * Keeps rebind state for the first-register notification view. invalidateAll sets the dirty bit
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock. The text views receive no bound values, so rebinding changes nothing on screen.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewNotificationFirstRegisterViewBindingImpl extends ViewNotificationFirstRegisterViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes tvTitle, tvSetting and tvClose as 1, 2 and 3, in that order.
        sViewsWithIds.put(R.ViewIds.tvTitle, 1);
        sViewsWithIds.put(R.ViewIds.tvSetting, 2);
        sViewsWithIds.put(R.ViewIds.tvClose, 3);
    }

    /**
     * Protected by this object's monitor, with 0x1 for a pending full rebind and 0 once
     * executeBindings has run.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ViewNotificationFirstRegisterViewBindingImpl(DataBindingComponent _bindingComponent,
                                                        View _root, ConstraintLayout root, TextView textView1, TextView textView2) {
        // Forwards the container and both text views, which the base class keeps as final fields.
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
        // Returns false because no observable field is being tracked.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set, and the value is discarded.
        return variableSet;
    }
}
