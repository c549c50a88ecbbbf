/*
 * Concrete privacy-setting binding whose only state is a dirty flag. The constructor forwards the
 * switch and title bar to the parent. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it again, and hasPendingBindings reports it; all three synchronize on the
 * instance.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kyleduo.switchbutton.SwitchButton;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivityPrivacySettingBindingImpl extends MineActivityPrivacySettingBinding  {

    /**
     * Two entries map the title bar and switch resource ids to 1 and 2; they are filled once in
     * the static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.switch_button, 2);
    }

    /**
     * Arguments are passed through positionally in the order switch, then title bar.
     */
    public MineActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, SwitchButton switchButton, TitleBarLayout titleBar) {
        super(bindingComponent, root, switchButton, titleBar);
    }
    /**
     * Clears all pending bits and sets no view property, so after this runs hasPendingBindings
     * returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Discards the value and answers true for any variable id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so no change notification ever triggers a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting the flag before requestRebind means the scheduled executeBindings sees the work it
     * is meant to clear.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending; the value is read inside the lock shared with the
     * writers.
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
