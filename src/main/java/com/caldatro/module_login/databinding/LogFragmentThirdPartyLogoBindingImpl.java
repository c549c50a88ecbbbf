/*
 * Gives the third-party logo binding a concrete form that has nothing to evaluate. The constructor
 * hands the four image views straight to the abstract parent. A dirty flag guarded by the instance
 * lock tracks pending rebinds: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogFragmentThirdPartyLogoBindingImpl extends LogFragmentThirdPartyLogoBinding  {

    /**
     * Gives the logo view IDs the indices WeChat 1, QQ 2, Facebook 3 and Twitter 4, which is not
     * the order of the constructor's parameters.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivLogoWechat, 1);
        sViewsWithIds.put(R.ViewIds.ivLogoQQ, 2);
        sViewsWithIds.put(R.ViewIds.ivLogoFacebook, 3);
        sViewsWithIds.put(R.ViewIds.ivLogoTwitter, 4);
    }

    public LogFragmentThirdPartyLogoBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivLogoFacebook, AppCompatImageView ivLogoQQ,
            AppCompatImageView ivLogoTwitter, AppCompatImageView ivLogoWechat) {
        super(bindingComponent, root, ivLogoFacebook, ivLogoQQ, ivLogoTwitter, ivLogoWechat);
    }
    /**
     * 0x1L is the only dirty bit used here; any nonzero value makes hasPendingBindings return
     * true.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any variable ID and value by returning true, and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false tells the data-binding runtime that no field change calls for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
