/*
 * Concrete binding for the forgot-password dialog with no variables, so its binding work is only a
 * dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it, each under the instance lock. viewIdIndexMap lists five view ids
 * against indices 1 to 5.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogDialogForgotPsdBindingImpl extends LogDialogForgotPsdBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * 0 when clean, 1L after invalidateAll; changed only inside synchronized(this).
     */
    public long pendingFlags;

    static {
        viewIdIndexMap.put(R.id.tvFindByEmail, 1);
        viewIdIndexMap.put(R.id.vLine1, 2);
        viewIdIndexMap.put(R.id.tvFindByPhone, 3);
        viewIdIndexMap.put(R.id.vLine2, 4);
        viewIdIndexMap.put(R.id.tvCancel, 5);
    }

    public LogDialogForgotPsdBindingImpl(DataBindingComponent bindingComponent, View root,
                                     TextView tvFindByEmail,
                                     TextView tvFindByPhone,
                                     TextView tvCancel,
                                     View vLine1) {
        // Forwards all four views unchanged to the base constructor.
        super(bindingComponent, root, tvFindByEmail, tvFindByPhone, tvCancel, vLine1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // For example, pendingFlags goes from 0 to 1, so hasPendingBindings stays true until
            // the next executeBindings.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true, because there are no layout variables to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only binding work is clearing the flag, since no views are driven by
            // expressions.
            this.pendingFlags = 0;
        }
    }
}
