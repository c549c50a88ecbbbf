/*
 * Concrete binding for the reset-password layout; it has no variables or expressions, so its
 * binding cycle only tracks one dirty flag. invalidateAll sets pendingFlags and asks for a rebind,
 * hasPendingBindings reports whether the flag is set, and executeBindings clears it without
 * touching any view. Each of these methods reads or writes the flag while holding the instance
 * lock. viewIdIndexMap records the layout's view ids against indices 1 to 20, including ids such
 * as vTopHead and tvTitle that have no field on the base class.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityResetPsdBindingImpl extends LogActivityResetPsdBinding {
    /**
     * Filled once in the static block below and shared by every instance as the same id-to-index
     * table.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Dirty state of this binding: 0 means there is nothing to bind, and 1L, set by invalidateAll,
     * means everything must be rebound.
     */
    public long pendingFlags;

    static {
        viewIdIndexMap.put(R.id.ivBack, 1);
        viewIdIndexMap.put(R.id.tvLogin, 2);
        viewIdIndexMap.put(R.id.vTopHead, 3);
        viewIdIndexMap.put(R.id.tvTitle, 4);
        viewIdIndexMap.put(R.id.edtPsd, 5);
        viewIdIndexMap.put(R.id.ivShowPsd, 6);
        viewIdIndexMap.put(R.id.vPhoneLine, 7);
        viewIdIndexMap.put(R.id.edtRePsd, 8);
        viewIdIndexMap.put(R.id.tvPasswordDifferentTips, 9);
        viewIdIndexMap.put(R.id.ivShowRePsd, 10);
        viewIdIndexMap.put(R.id.edtSmsCode, 11);
        viewIdIndexMap.put(R.id.vSmsCode, 12);
        viewIdIndexMap.put(R.id.tvSendCode, 13);
        viewIdIndexMap.put(R.id.layoutTips1, 14);
        viewIdIndexMap.put(R.id.ivPsdTips1, 15);
        viewIdIndexMap.put(R.id.tvPsdTips1, 16);
        viewIdIndexMap.put(R.id.layoutTips2, 17);
        viewIdIndexMap.put(R.id.ivPsdTips2, 18);
        viewIdIndexMap.put(R.id.tvPsdTips2, 19);
        viewIdIndexMap.put(R.id.tvComplete, 20);
    }

    /**
     * Only forwards the views to the base constructor; apart from the flag, this class adds no
     * state of its own.
     */
    public LogActivityResetPsdBindingImpl(DataBindingComponent bindingComponent, View root,
                                          AppCompatEditText edtPsd,
                                          AppCompatEditText edtRePsd,
                                          AppCompatEditText edtSmsCode,
                                          AppCompatImageView ivBack,
                                          AppCompatImageView ivShowPsd,
                                          AppCompatImageView ivShowRePsd,
                                          AppCompatImageView ivPsdTips1,
                                          AppCompatImageView ivPsdTips2,
                                          TextView tvLogin,
                                          TextView tvPasswordDifferentTips,
                                          TextView tvSendCode,
                                          TextView tvComplete) {
        super(bindingComponent, root, edtPsd, edtRePsd, edtSmsCode,
                ivBack, ivShowPsd, ivShowRePsd, ivPsdTips1, ivPsdTips2,
                tvLogin, tvPasswordDifferentTips, tvSendCode, tvComplete);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is only one kind of binding work. For example,
            // pendingFlags goes from 0 to 1 here, hasPendingBindings then returns true, and
            // executeBindings returns it to 0.
            pendingFlags = 1L;
        }
        // Called after the synchronized block, so the instance lock is not held while the rebind
        // is scheduled.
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
        // The layout declares no variables, so any id is accepted and the value is dropped, while
        // true is still returned to the caller.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base was given a count of 0, so no
        // field change ever leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag, since no view property is bound to an expression.
            // Calling it again has no further effect.
            this.pendingFlags = 0;
        }
    }
}
