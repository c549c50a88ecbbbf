/*
 * Concrete binding for common_dialog_run_bg_setting that forwards its two text views to the parent
 * and binds no variables. Its one piece of state is a dirty flag guarded by the instance lock.
 * invalidateAll sets the flag before it requests a rebind, and executeBindings clears it.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class CommonDialogRunBgSettingBindingImpl extends CommonDialogRunBgSettingBinding  {

    /**
     * Pairs mineRunBgUnFinish with 1 and mineRunBgFinish with 2, filled once per class load by the
     * static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mineRunBgUnFinish, 1);
        sViewsWithIds.put(R.ViewIds.mineRunBgFinish, 2);
    }
    public long mDirtyFlags;

    public CommonDialogRunBgSettingBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView finishText, AppCompatTextView unFinishText) {
        super(_bindingComponent, _root, finishText, unFinishText);
    }


    @Override
    public final void executeBindings() {
        // Clearing under the lock means a concurrent invalidateAll either lands before this write
        // and is cleared, or lands after it and stays pending.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
