/*
 * Concrete binding for the change-password layout. It passes eleven views to the base and keeps
 * one dirty flag as its only state. invalidateAll raises the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package com.caldatro.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;

public class MineActivityChangePwdBindingImpl extends MineActivityChangePwdBinding  {

    /**
     * Fifteen ids map to slots 1 to 15. The ids layoutTips1, layoutTips2, tvPsdTips1 and tv_save
     * have no field of the same name in the base.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.titleBar, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.et_old_pwd, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.iv_old_psd, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.et_new_pwd, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.iv_new_psd, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.et_repeat_pwd, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.iv_repeat_psd, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvPasswordDifferentTips, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layoutTips1, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.ivPsdTips1, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvPsdTips1, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layoutTips2, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.ivPsdTips2, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvPsdTips2, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tv_save, 15);
    }

    /**
     * Forwards the views in the base order, so the tvPsdTips1 argument lands in the base field
     * tvPasswordDifferentTips.
     */
    public MineActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, EditText etOldPwd,
            EditText etNewPwd, EditText etRepeatPwd, ImageView ivOldPsd, ImageView ivNewPsd,
            AppCompatImageView ivPsdTips1, AppCompatImageView ivPsdTips2, ImageView ivRepeatPsd,
            TitleBarLayout titleBar, TextView tvPsdTips1, TextView tvPsdTips2) {
        super(bindingComponent, root, etOldPwd, etNewPwd, etRepeatPwd, ivOldPsd, ivNewPsd, ivPsdTips1, ivPsdTips2,
                ivRepeatPsd, titleBar, tvPsdTips1, tvPsdTips2);
    }

    /**
     * No expressions exist, so a pass is only a flag reset under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from an invalidateAll until the next executeBindings; 0x1 means pending and 0
     * means settled.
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
     * The flag is raised first, so hasPendingBindings already reports true when requestRebind
     * runs. The call itself is made outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so field changes never make this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any id, null included.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
