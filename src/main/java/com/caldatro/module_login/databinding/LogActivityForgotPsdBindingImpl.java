/*
 * Concrete binding for log_activity_forgot_psd that only forwards the twelve views to the base
 * class and tracks one dirty bit. It has no variables or expressions. invalidateAll sets the bit
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. The static table maps fourteen view ids to slots 1 to 14.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityForgotPsdBindingImpl extends LogActivityForgotPsdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This runs once at class load. The table lists tvTitle and tvNext even though the base
        // class keeps no field for either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.vTopHead, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.viewPhoneBg, 4);
        sViewsWithIds.put(R.id.viewEmailBg, 5);
        sViewsWithIds.put(R.id.tvPhoneCode, 6);
        sViewsWithIds.put(R.id.tvPhoneArrow, 7);
        sViewsWithIds.put(R.id.edtPhone, 8);
        sViewsWithIds.put(R.id.vPhoneLine, 9);
        sViewsWithIds.put(R.id.tvPhoneErrorTips, 10);
        sViewsWithIds.put(R.id.edtEmail, 11);
        sViewsWithIds.put(R.id.vEmailLine, 12);
        sViewsWithIds.put(R.id.tvEmailErrorTips, 13);
        sViewsWithIds.put(R.id.tvNext, 14);
    }

    public LogActivityForgotPsdBindingImpl(DataBindingComponent bindingComponent, View root, EditText phoneEdit,
            AppCompatEditText emailEdit, AppCompatImageView backIcon, TextView phoneCode, TextView phoneArrow,
            View phoneBg, TextView phoneErrorTips, TextView emailErrorTips, View phoneLine, View emailBg,
            View emailLine, View topHead) {
        // Arguments are forwarded in the same order, so the base class's positional rule holds
        // here too. The EditText in third place ends up as edtEmail.
        super(bindingComponent, root, phoneEdit, emailEdit, backIcon, phoneCode, phoneArrow, phoneBg,
                phoneErrorTips, emailErrorTips, phoneLine, emailBg, emailLine, topHead);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit, and it marks the whole layout for a rebind.
                mDirtyFlags = 0x1L;
        }
        // This is called after leaving the synchronized block, once the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This shares the instance lock with the setter and executeBindings, so it reads a
        // consistent flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value discarded, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit finishes binding, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
