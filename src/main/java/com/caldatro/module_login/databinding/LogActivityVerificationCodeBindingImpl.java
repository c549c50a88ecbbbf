/*
 * Concrete binding for the verification-code layout. It carries no variables, so its whole binding
 * cycle is a single dirty flag: invalidateAll raises it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings lowers it. Each of these accesses holds the instance lock.
 * viewIdIndexMap lists eight view ids against indices 1 to 8.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.brarivia.hayloufun.R;

public class LogActivityVerificationCodeBindingImpl extends LogActivityVerificationCodeBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * 0 while clean and 1L after invalidateAll. Only the methods below change it, each under
     * synchronized(this).
     */
    public long pendingFlags;

    static {
        viewIdIndexMap.put(R.id.ivBack, 1);
        viewIdIndexMap.put(R.id.vTopHead, 2);
        viewIdIndexMap.put(R.id.tvTitle, 3);
        viewIdIndexMap.put(R.id.tvTitleTips, 4);
        viewIdIndexMap.put(R.id.tvTitleErrorTips, 5);
        viewIdIndexMap.put(R.id.separatedEditText, 6);
        viewIdIndexMap.put(R.id.tvRegain, 7);
        viewIdIndexMap.put(R.id.tvVerificationCode, 8);
    }

    public LogActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  AppCompatImageView ivBack,
                                                  CustomSeparatedEditText separatedEditText,
                                                  TextView tvTitleTips,
                                                  TextView tvTitleErrorTips,
                                                  TextView tvRegain,
                                                  TextView tvVerificationCode) {
        // Passes every view unchanged to the base constructor, which stores them in its final
        // fields.
        super(bindingComponent, root, ivBack, separatedEditText, tvTitleTips, tvTitleErrorTips, tvRegain, tvVerificationCode);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // For example, a call here moves pendingFlags from 0 to 1, so hasPendingBindings
            // returns true until executeBindings runs.
            pendingFlags = 1L;
        }
        // Called outside the lock, so scheduling the rebind never runs while synchronized(this) is
        // held.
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
        // Accepts any variable id and ignores the value, since the layout has no variables to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole of the binding work, because no view is driven by an
            // expression.
            this.pendingFlags = 0;
        }
    }
}
