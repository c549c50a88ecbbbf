/*
 * Concrete binding for the account-and-security screen: it hands nine views, the title bar plus
 * eight item rows, to the base class and keeps one dirty flag as its only state. invalidateAll
 * raises the flag and asks for a rebind, executeBindings lowers it, and hasPendingBindings reads
 * it, each under the instance lock. setVariable and onFieldChange keep nothing, so a bind pass
 * does no more than reset the flag.
 */
package com.caldatro.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

public class MineActivityAccountAndSecurityBindingImpl extends MineActivityAccountAndSecurityBinding  {

    /**
     * Pairs each view id with a slot number from 1 to 9. The static block fills it once when the
     * class loads, so it holds a map from then on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.titleBar, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.itemview_phone, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.itemview_email, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.itemview_wechat, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.itemview_qq, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.itemview_facebook, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.itemview_twitter, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.item_change_pwd, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.item_logout, 9);
    }

    public MineActivityAccountAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
            CommItemView itemChangePwd, CommItemView itemLogout, CommItemView itemviewEmail,
            CommItemView itemviewFacebook, CommItemView itemviewPhone, CommItemView itemviewQq,
            CommItemView itemviewTwitter, CommItemView itemviewWechat, TitleBarLayout titleBar) {
        super(bindingComponent, root, itemChangePwd, itemLogout, itemviewEmail, itemviewFacebook, itemviewPhone,
                itemviewQq, itemviewTwitter, itemviewWechat, titleBar);
    }

    /**
     * There are no binding expressions to apply, so a pass only clears mDirtyFlags. It uses the
     * same lock that invalidateAll writes the flag under.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true only from an invalidateAll until the next executeBindings, that is, while
     * mDirtyFlags is nonzero.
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
     * The flag is set before requestRebind, so the scheduled pass finds work pending. The rebind
     * call is made after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The base was built with a local-field count of 0, so no observables are tracked and no
     * change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and any value, null included, and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
