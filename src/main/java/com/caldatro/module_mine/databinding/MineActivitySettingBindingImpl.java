/*
 * Concrete settings binding whose only state is a dirty flag. The constructor forwards the twelve
 * views to the parent in order. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under a lock on the instance: invalidateAll raises it and schedules a rebind,
 * executeBindings clears it without changing any view, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding  {

    /**
     * Thirteen view resource ids mapped to 1 through 13 in listing order and filled once in the
     * static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rl_account, 2);
        sViewsWithIds.put(R.id.rl_third_service, 3);
        sViewsWithIds.put(R.id.rl_preference_setting, 4);
        sViewsWithIds.put(R.id.rl_privacy_setting, 5);
        sViewsWithIds.put(R.id.rl_privacy_setting_line, 6);
        sViewsWithIds.put(R.id.rl_dark_setting, 7);
        sViewsWithIds.put(R.id.tvDarkModeTitle, 8);
        sViewsWithIds.put(R.id.ivDarkModeDot, 9);
        sViewsWithIds.put(R.id.tvDarkStatus, 10);
        sViewsWithIds.put(R.id.tvDomain, 11);
        sViewsWithIds.put(R.id.tv_login_type, 12);
        sViewsWithIds.put(R.id.btn_logout, 13);
    }

    /**
     * Pure pass-through; the position of each argument must match the parent constructor.
     */
    public MineActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, TextView logoutButton, ImageView darkModeDot, RelativeLayout accountRow, RelativeLayout darkRow, RelativeLayout preferenceRow, RelativeLayout privacyRow, View privacyDivider, RelativeLayout thirdServiceRow, TitleBarLayout titleBar, TextView darkStatus, TextView domain, TextView loginType) {
        super(bindingComponent, root, logoutButton, darkModeDot, accountRow, darkRow, preferenceRow, privacyRow, privacyDivider, thirdServiceRow, titleBar, darkStatus, domain, loginType);
    }
    /**
     * Zeroing the flag is the whole rebind, so views keep whatever the activity code sets on them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Ignores the value and returns true whatever id is given.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so observed changes never schedule work.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 0, then calls requestRebind outside the lock so the base class can schedule the
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings has run.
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

    // dirty flag
    public long mDirtyFlags;
}
