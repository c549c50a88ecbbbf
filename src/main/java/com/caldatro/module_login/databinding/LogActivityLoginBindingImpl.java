/*
 * Concrete login-layout binding that only tracks whether a rebind is pending, because it binds no
 * variables and observes no fields. invalidateAll sets mDirtyFlags and asks for a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether that clear has
 * happened. Every read and write of mDirtyFlags is synchronized on the binding, so a value set on
 * one thread is seen on another.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityLoginBindingImpl extends LogActivityLoginBinding  {

    // view id -> binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of bindings waiting to run. Only 1L is ever set here, and 0 means nothing is
     * pending.
     */
    public long mDirtyFlags;

    static {
        // Each view id maps to its index in the layout's binding array, numbered 1 to 22 in this
        // block. Some ids, such as vTopHead and flContainer, have no field in the base class.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvRegister, 2);
        sViewsWithIds.put(R.id.vTopHead, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTitleTips, 5);
        sViewsWithIds.put(R.id.tvSelectRegion, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.vSelectRegion, 8);
        sViewsWithIds.put(R.id.edtPhone, 9);
        sViewsWithIds.put(R.id.ivPhoneClear, 10);
        sViewsWithIds.put(R.id.vPhoneLine, 11);
        sViewsWithIds.put(R.id.tv_phone_tips, 12);
        sViewsWithIds.put(R.id.edtPsd, 13);
        sViewsWithIds.put(R.id.ivPsdClear, 14);
        sViewsWithIds.put(R.id.ivPsd, 15);
        sViewsWithIds.put(R.id.vPsdLine, 16);
        sViewsWithIds.put(R.id.tvLogin, 17);
        sViewsWithIds.put(R.id.tvForgetPassword, 18);
        sViewsWithIds.put(R.id.flContainer, 19);
        sViewsWithIds.put(R.id.llUserProtocol, 20);
        sViewsWithIds.put(R.id.cbStatus, 21);
        sViewsWithIds.put(R.id.tvProtocolPrivacyPolicy, 22);
    }

    public LogActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox cbStatus,
            AppCompatEditText edtPhone, AppCompatEditText edtPsd, AppCompatImageView ivPhoneClear,
            AppCompatImageView ivPsdClear, AppCompatImageView ivPsd, AppCompatImageView ivBack,
            LinearLayout llUserProtocol, TextView tvLogin, TextView tvForgetPassword,
            TextView tvProtocolPrivacyPolicy, TextView tvRegister, TextView tvTitle, TextView tvTitleTips) {
        super(bindingComponent, root, cbStatus, edtPhone, edtPsd, ivPhoneClear, ivPsdClear, ivPsd, ivBack,
                llUserProtocol, tvLogin, tvForgetPassword, tvProtocolPrivacyPolicy, tvRegister, tvTitle, tvTitleTips);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so hasPendingBindings returns true from
                // now until executeBindings runs.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, so a caller setting a variable sees
        // it reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so executing bindings only clears the
            // pending flag.
            mDirtyFlags = 0L;
        }
    }
}
