/*
 * Concrete binding for the welcome layout whose binding cycle is one flag. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it, while hasPendingBindings reads it; all
 * three hold the instance lock. viewIdIndexMap lists three view ids against indices 1 to 3.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityWelcomeUpdateBindingImpl extends LogActivityWelcomeUpdateBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Holds 1L from invalidateAll until executeBindings sets it back to 0.
     */
    public long pendingFlags;

    static {
        viewIdIndexMap.put(R.id.iv3vLogo, 1);
        viewIdIndexMap.put(R.id.tvHaylouFun, 2);
        viewIdIndexMap.put(R.id.tvLogin, 3);
    }

    public LogActivityWelcomeUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
                                               TextView tvAppName) {
        // Passes the single view on to the base constructor.
        super(bindingComponent, root, tvAppName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: a call here moves pendingFlags from 0 to 1, so hasPendingBindings returns
            // true until executeBindings runs.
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
        // Any variable id is accepted and ignored, because the layout defines none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there is no expression to evaluate.
            this.pendingFlags = 0;
        }
    }
}
