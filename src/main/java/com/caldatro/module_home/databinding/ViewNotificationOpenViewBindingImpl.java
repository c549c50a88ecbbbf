/*
 * Holds rebind state for the notification open view. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears it without touching the views. hasPendingBindings reports the
 * bit under the same monitor.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewNotificationOpenViewBindingImpl extends ViewNotificationOpenViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvTitle, tvSetting and tvClose receive indexes 1, 2 and 3.
        sViewsWithIds.put(R.ViewIds.tvTitle, 1);
        sViewsWithIds.put(R.ViewIds.tvSetting, 2);
        sViewsWithIds.put(R.ViewIds.tvClose, 3);
    }

    /**
     * Accessed under this object's lock. It is nonzero only between invalidateAll and the next
     * executeBindings.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ViewNotificationOpenViewBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                               ConstraintLayout root, TextView textView1, TextView textView2) {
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
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id by returning true, and stores nothing.
        return variableSet;
    }
}
