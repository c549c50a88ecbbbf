/*
 * Concrete binding for the verify-code layout. It passes five views to the base and tracks a
 * single dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.caldatro.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;

public class MineActivityBindPhoneVerifyCodeBindingImpl extends MineActivityBindPhoneVerifyCodeBinding  {

    /**
     * Maps six ids to slots 1 to 6; vPhoneLine has no field in the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.titleBar, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tv_bind_tips, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.et_phone, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.vPhoneLine, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tv_phone_tips, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn_commit, 6);
    }

    /**
     * Argument order matches the base constructor exactly.
     */
    public MineActivityBindPhoneVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvBindTips, EditText etPhone, TitleBarLayout titleBar, TextView tvPhoneTips,
            TextView btnCommit) {
        super(bindingComponent, root, tvBindTips, etPhone, titleBar, tvPhoneTips, btnCommit);
    }

    /**
     * Only resets the flag, because no expressions are bound.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock, so a write by invalidateAll on another thread is seen
     * consistently.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Raises the flag before the rebind request, so the pass it schedules finds work pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this returns false for every change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and returns true, storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
