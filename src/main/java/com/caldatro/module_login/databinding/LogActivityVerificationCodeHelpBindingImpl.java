/*
 * Concrete binding for the verification-code help layout, whose only state is a dirty flag.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock. viewIdIndexMap lists seven view ids against indices 1
 * to 7, of which only tvContent has a field on the base class.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityVerificationCodeHelpBindingImpl extends LogActivityVerificationCodeHelpBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * 1L after invalidateAll and 0 after executeBindings; no other value is written here.
     */
    public long pendingFlags;

    static {
        viewIdIndexMap.put(R.id.ivBack, 1);
        viewIdIndexMap.put(R.id.tvTitle, 2);
        viewIdIndexMap.put(R.id.vTopHead, 3);
        viewIdIndexMap.put(R.id.tvContent, 4);
        viewIdIndexMap.put(R.id.tvTitleTips, 5);
        viewIdIndexMap.put(R.id.tvChakremix, 6);
        viewIdIndexMap.put(R.id.tvFeedback, 7);
    }

    public LogActivityVerificationCodeHelpBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      TextView tvContent) {
        // Hands tvContent to the base class; this class keeps nothing else per instance besides
        // the flag.
        super(bindingComponent, root, tvContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // For example, pendingFlags goes from 0 to 1 here, and hasPendingBindings returns true
            // until the next executeBindings.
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
        // Reports true for any id without storing the value, because this layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that is needed, since no view properties depend on
            // expressions.
            this.pendingFlags = 0;
        }
    }
}
